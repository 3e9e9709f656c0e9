/*
 * Publishes each zip archive named on the command line to an in-memory SoaRegistryStandIn through
 * the RemotePublisher interface, then prepares the last archive again with an option that is not a
 * default and cancels it. For each archive it starts preparation under its own notification id and
 * polls getPrepareProgress every 100 ms until the progress is finished. It then calls save with
 * the same id and polls getSaveProgress in the same way, printing each progress and its items. A
 * RemotePublisherException from these calls is printed with its cause chain, and the loop goes on
 * to the next archive.
 */
import com.hp.systinet.publishing.options.Options;
import com.hp.systinet.publishing.remote.Limits;
import com.hp.systinet.publishing.remote.PrepareItem;
import com.hp.systinet.publishing.remote.PrepareProgress;
import com.hp.systinet.publishing.remote.RemotePublisher;
import com.hp.systinet.publishing.remote.RemotePublisherException;
import com.hp.systinet.publishing.remote.RemotePublishingConstants;
import com.hp.systinet.publishing.remote.SaveProgress;
import com.hp.systinet.publishing.remote.SavedItem;

import java.io.FileInputStream;
import java.io.InputStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Example client: publishes zip archives to the registry stand-in, one after another, through RemotePublisher.
 * 
 */
public final class PublishingExample {
  @SuppressWarnings("deprecation")
  public static void main(String[] args) throws Exception {
    if (args.length == 0) {
      System.out.println("Usage: PublishingExample ARCHIVE.zip [ARCHIVE.zip ...]");
      return;
    }
    RemotePublisher publisher = new SoaRegistryStandIn(new Limits(2, 10, 100, 10L * 1024 * 1024), Arrays.asList(
        new Options("Decompose WSDL"), new Options("Decompose XSD"), new Options("Remove unsynchronized")));
    System.out.println(publisher.getLimits());
    System.out.println("Default options: " + publisher.getDefaultOptions());
    Map<String, Object> parameters = new HashMap<String, Object>();
    parameters.put(RemotePublishingConstants.ADDITIONAL_PARAMETER_DOMAIN, "default");
    parameters.put(RemotePublishingConstants.ADDITIONAL_PARAMETER_KEEP_LOCAL_CHANGES, Boolean.TRUE);
    for (int i = 0; i < args.length; i++) {
      System.out.println();
      System.out.println("Publishing " + args[i]);
      String id = "notification-" + (i + 1);
      try (InputStream content = new FileInputStream(args[i])) {
        publisher.prepareWithOptions(id, null, args[i], parameters, content);
      }
      try {
        PrepareProgress prepared;
        while ((prepared = publisher.getPrepareProgress(id)) == null || !prepared.isFinished()) {
          Thread.sleep(100);
        }
        System.out.println(prepared);
        for (PrepareItem item : prepared.getItems()) {
          System.out.println("  " + item);
        }
        // Saving is started only after preparation reports finished, and it uses the same id so it
        // acts on that prepared archive.
        publisher.save(id);
        SaveProgress saved;
        while ((saved = publisher.getSaveProgress(id)) == null || !saved.isFinished()) {
          Thread.sleep(100);
        }
        System.out.println(saved);
        for (SavedItem item : saved.getItems()) {
          System.out.println("  " + item);
        }
      } catch (RemotePublisherException e) {
        printRefusal(e);
      }
    }

    System.out.println();
    // The early return guarantees at least one argument, so this index is never negative.
    String last = args[args.length - 1];
    System.out.println("Preparing " + last + " again with an option that is not a default, then cancelling it");
    com.hp.systinet.publishing.remote.Options options = new com.hp.systinet.publishing.remote.Options();
    options.setDecompositionOption(Collections.singletonList("Decompose BPEL"));
    try (InputStream content = new FileInputStream(last)) {
      publisher.prepare("notification-again", options, last, parameters, content);
    }
    try {
      // If the last archive was refused, this call throws rather than returning progress, and the
      // refusal is printed instead of the warnings.
      System.out.println("Warnings: " + publisher.getPrepareProgress("notification-again").getWarnings());
    } catch (RemotePublisherException e) {
      printRefusal(e);
    }
    publisher.cancel("notification-again");
    try {
      // After cancel the id is unknown, so this call is expected to throw "Unknown notification
      // notification-again".
      publisher.getPrepareProgress("notification-again");
    } catch (RemotePublisherException e) {
      printRefusal(e);
    }
  }

  private static void printRefusal(RemotePublisherException e) {
    System.out.println("Refused: " + e);
    // Walks the whole cause chain, so a foreign cause rebuilt by RemotePublisherException is still
    // printed with its original class name and message.
    for (Throwable cause = e.getCause(); cause != null; cause = cause.getCause()) {
      System.out.println("  caused by: " + cause);
    }
  }
}
