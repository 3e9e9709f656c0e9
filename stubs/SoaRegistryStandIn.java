import com.hp.systinet.publishing.options.Options;
import com.hp.systinet.publishing.remote.ArtifactItem;
import com.hp.systinet.publishing.remote.ArtifactStatus;
import com.hp.systinet.publishing.remote.Limits;
import com.hp.systinet.publishing.remote.PrepareItem;
import com.hp.systinet.publishing.remote.PrepareProgress;
import com.hp.systinet.publishing.remote.RemotePublisher;
import com.hp.systinet.publishing.remote.RemotePublisherException;
import com.hp.systinet.publishing.remote.SaveProgress;
import com.hp.systinet.publishing.remote.SavedItem;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Stands in for the SOA Registry server that serves RemotePublisher. It keeps everything in memory: each file of an
 * uploaded zip archive is one object, saved under its path in the archive. Every answer is computed from what it is
 * given; the domain and keepLocalChanges parameters are ignored.
 * 
 */
public class SoaRegistryStandIn implements RemotePublisher {
  private final Limits limits;

  private final List<Options> defaultOptions;

  /** Saved objects by location. */
  private final Map<String, Saved> saved = new HashMap<String, Saved>();

  private final Map<String, Notification> notifications = new HashMap<String, Notification>();

  private static final class Saved {
    private final String uuid;

    private final int revision;

    private final byte[] content;

    private Saved(String uuid, int revision, byte[] content) {
      this.uuid = uuid;
      this.revision = revision;
      this.content = content;
    }
  }

  private static final class Notification {
    /** Content of each object by its location, in archive order. */
    private final Map<String, byte[]> objects = new LinkedHashMap<String, byte[]>();

    private String failure;

    private IOException cause;

    private PrepareProgress prepareProgress;

    private SaveProgress saveProgress;
  }

  /**
   * Constructor.
   * 
   * @param limits Limits reported and enforced on the uploaded archives.
   * @param defaultOptions Default preparation options.
   */
  public SoaRegistryStandIn(Limits limits, List<Options> defaultOptions) {
    this.limits = limits;
    this.defaultOptions = defaultOptions;
  }

  @Deprecated
  public String prepare(String id, com.hp.systinet.publishing.remote.Options options, String name,
      Map<String, ?> parameters, InputStream content) {
    List<Options> labels = null;
    if (options != null) {
      labels = new ArrayList<Options>();
      for (List<String> list : Arrays.asList(options.getDecompositionOption(), options.getRemovedUnsychronizedOption())) {
        for (String label : list != null ? list : Collections.<String>emptyList()) {
          labels.add(new Options(label));
        }
      }
    }
    return prepareWithOptions(id, labels, name, parameters, content);
  }

  public String prepareWithOptions(String id, List<Options> options, String name, Map<String, ?> parameters,
      InputStream content) {
    Notification notification = new Notification();
    notifications.put(id, notification);
    List<String> warnings = new ArrayList<String>();
    List<String> defaultLabels = labels(defaultOptions);
    for (Options option : options != null ? options : defaultOptions) {
      if (!defaultLabels.contains(option.getLabel())) {
        warnings.add("Unknown option: " + option.getLabel());
      }
    }
    try {
      notification.failure = read(new ZipInputStream(content), notification.objects);
    } catch (IOException e) {
      notification.failure = "Cannot read archive " + name;
      notification.cause = e;
    }
    if (notification.failure != null) {
      return id;
    }
    List<PrepareItem> items = new ArrayList<PrepareItem>();
    for (Map.Entry<String, byte[]> object : notification.objects.entrySet()) {
      String location = object.getKey();
      String fileName = location.substring(location.lastIndexOf('/') + 1);
      Saved before = saved.get(location);
      ArtifactStatus status = before == null ? ArtifactStatus.NEW
          : Arrays.equals(before.content, object.getValue()) ? ArtifactStatus.IDENTICAL : ArtifactStatus.CHANGED;
      int dot = fileName.lastIndexOf('.');
      ArtifactItem artifact = new ArtifactItem(before != null ? before.uuid : null, fileName,
          dot < 0 ? "" : fileName.substring(dot + 1), status);
      items.add(new PrepareItem(fileName, location, new ArrayList<String>(), Collections.singletonList(artifact)));
    }
    notification.prepareProgress = new PrepareProgress(items.size(), true, items, warnings, new ArrayList<String>());
    return id;
  }

  /**
   * Reads the file entries of the archive into objects.
   * 
   * @return Why the archive is refused, or null when it is accepted.
   */
  private String read(ZipInputStream zip, Map<String, byte[]> objects) throws IOException {
    long bytes = 0;
    byte[] buffer = new byte[8192];
    for (ZipEntry entry; (entry = zip.getNextEntry()) != null;) {
      if (entry.isDirectory()) {
        continue;
      }
      if (objects.size() == limits.getMaximumArchiveFiles()) {
        return "Archive has more than " + limits.getMaximumArchiveFiles() + " files";
      }
      ByteArrayOutputStream out = new ByteArrayOutputStream();
      for (int read; (read = zip.read(buffer)) != -1;) {
        bytes += read;
        if (bytes > limits.getMaximumArchiveBytes()) {
          return "Archive has more than " + limits.getMaximumArchiveBytes() + " uncompressed bytes";
        }
        out.write(buffer, 0, read);
      }
      objects.put(entry.getName(), out.toByteArray());
    }
    return objects.isEmpty() ? "Archive has no entry" : null;
  }

  private static List<String> labels(List<Options> options) {
    List<String> labels = new ArrayList<String>();
    for (Options option : options) {
      labels.add(option.getLabel());
    }
    return labels;
  }

  /**
   * Gets the notification, throwing when it is unknown or its preparation failed.
   */
  private Notification prepared(String id) {
    Notification notification = notifications.get(id);
    if (notification == null) {
      throw new RemotePublisherException("Unknown notification " + id);
    }
    if (notification.failure != null) {
      throw new RemotePublisherException(notification.failure, notification.cause);
    }
    return notification;
  }

  public PrepareProgress getPrepareProgress(String id) {
    return prepared(id).prepareProgress;
  }

  public void save(String id) {
    Notification notification = prepared(id);
    List<SavedItem> items = new ArrayList<SavedItem>();
    for (Map.Entry<String, byte[]> object : notification.objects.entrySet()) {
      Saved before = saved.get(object.getKey());
      Saved after = before;
      if (before == null) {
        after = new Saved(UUID.randomUUID().toString(), 1, object.getValue());
      } else if (!Arrays.equals(before.content, object.getValue())) {
        after = new Saved(before.uuid, before.revision + 1, object.getValue());
      }
      saved.put(object.getKey(), after);
      items.add(new SavedItem(after.uuid, after.revision, false, false, object.getKey(), 0));
    }
    notification.saveProgress = new SaveProgress(items.size(), items.size(), true, items);
  }

  public SaveProgress getSaveProgress(String id) {
    return prepared(id).saveProgress;
  }

  public void cancel(String id) {
    notifications.remove(id);
  }

  public Limits getLimits() {
    return limits;
  }

  public List<Options> getDefaultOptions() {
    return defaultOptions;
  }
}
