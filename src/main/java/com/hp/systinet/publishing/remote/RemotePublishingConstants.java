package com.hp.systinet.publishing.remote;

/**
 * Constants used in the remote publishing, mainly additional parameters.
 * 
 */
public interface RemotePublishingConstants {
  /**
   * Name of the additional parameter denoting domain ID.
   */
  String ADDITIONAL_PARAMETER_DOMAIN = "domain";

  /**
   * Name of the additional parameter denoting if the local changes should be kept.
   */
  String ADDITIONAL_PARAMETER_KEEP_LOCAL_CHANGES = "keepLocalChanges";
}
