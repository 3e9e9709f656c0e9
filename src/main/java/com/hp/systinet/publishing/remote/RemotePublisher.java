package com.hp.systinet.publishing.remote;

import java.io.InputStream;
import java.util.List;
import java.util.Map;

/**
 * Set of methods related to the processing of remote events.
 * 
 */
public interface RemotePublisher {
  /**
   * DEPRECATED: Use prepareWithOptions method instead. Prepares the uploaded objects and all related objects from the
   * SOA Registry.
   * 
   * @param id ID of the notification as returned from RegMon. This id is then passed to save or cancel.
   * @param options Additional options as returned from the RegMon. If there are multiple options, then for more
   *      preparations are started, if there are multiple options of the same type, then for more options are possible.
   * @param name Name of the feed.
   * @param parameters Additional parameters. See RemotePublishingConstants.ADDITIONAL_PARAMETER_* for more info.
   * @param content Content of the notification (as received from RegMon and modified by the user if so desired).
   * 
   * @return Notification ID
   */
  @Deprecated
  String prepare(String id, Options options, String name, Map<String, ?> parameters, InputStream content);

  /**
   * Polls for prepare progress.
   * 
   * @param id ID of the notification containing notifications (the same as passed to prepare).
   * 
   * @return PrepareProgress object when finished or null when no data is available (e.g. client polls before the first
   *      object is processed).
   * 
   * @throws RemotePublisherException when preparation or saving fails.
   */
  PrepareProgress getPrepareProgress(String id);

  /**
   * Start saving of the items into the SOA Registry.
   * 
   * @param id ID of the object being saved.
   */
  void save(String id);

  /**
   * Polls for the save progress.
   * 
   * @param id ID of the notification.
   * 
   * @return SaveProgress object when finished or null when no data is available (e.g. client polls before the first
   *      object is saved).
   * 
   * @throws RemotePublisherException when preparation or saving fails.
   */
  SaveProgress getSaveProgress(String id);

  /**
   * Discards the notification and irrevocably removes all related data from the SOA Registry.
   * 
   * @param id ID of the notification being cancelled.
   */
  void cancel(String id);

  /**
   * Gets parameters of the SOA Registry, typically for the resource constraints.
   * 
   * @return Parameters of the SOA Registry.
   */
  Limits getLimits();

  /**
   * Gets default preparation options (option labels).
   * 
   * @return Default preparation options (option labels).
   */
  List<com.hp.systinet.publishing.options.Options> getDefaultOptions();

  /**
   * Prepares the uploaded objects and all related objects from the SOA Registry.
   * 
   * @param id ID of the notification as returned from RegMon. This id is then passed to save or cancel.
   * @param options Additional selected options to be used during the preparation. If null, the options from
   *      getDefaultOptions call are used.
   * @param name Name of the feed.
   * @param parameters Additional parameters. See RemotePublishingConstants.ADDITIONAL_PARAMETER_* for more info.
   * @param content Content of the notification (as received from RegMon and modified by the user if so desired).
   * 
   * @return Notification ID
   */
  String prepareWithOptions(String id, List<com.hp.systinet.publishing.options.Options> options, String name,
      Map<String, ?> parameters, InputStream content);
}
