package com.hp.systinet.publishing.remote;

import java.io.Serializable;
import java.util.Collections;
import java.util.List;

/**
 * Progress of the prepare() call.
 * 
 */
public final class PrepareProgress implements Serializable {
  private final int processed;

  private final boolean finished;

  private final List<PrepareItem> items;

  private final List<String> warnings;

  private final List<String> errors;

  /**
   * Constructor.
   * 
   * @param processed Number of processed objects.
   * @param finished Indicates the task has finished. If false, the processing is still in progress.
   * @param items List of historic objects. Present only if the task has finished.
   * @param warnings Warnings. Present only if the task has finished.
   * @param errors Errors. Present only if the task has finished.
   */
  public PrepareProgress(int processed, boolean finished, List<PrepareItem> items, List<String> warnings,
      List<String> errors) {
    // Nothing here ties the lists to finished. While the task is in progress, the lists are
    // expected to be null, and the getters return that null instead of throwing.
    this.processed = processed;
    this.finished = finished;
    this.items = items;
    this.warnings = warnings;
    this.errors = errors;
  }

  /**
   * Gets number of processed objects.
   * 
   * @return Number of processed objects.
   */
  public int getProcessed() {
    return processed;
  }

  /**
   * Indicates the task has finished.
   * 
   * @return Indicates the task has finished. If false, the processing is still in progress.
   */
  public boolean isFinished() {
    return finished;
  }

  /**
   * Gets list of historic objects. Present only if the task has finished.
   * 
   * @return List of historic objects. Present only if the task has finished.
   */
  public List<PrepareItem> getItems() {
    // This null guard is needed because Collections.unmodifiableList throws on null. A non-null
    // list is returned as a read-only view of the caller's list, not as a copy.
    return items != null ? Collections.unmodifiableList(items) : null;
  }

  /**
   * Gets warnings. Present only if the task has finished.
   * 
   * @return Warnings. Present only if the task has finished.
   */
  public List<String> getWarnings() {
    return warnings != null ? Collections.unmodifiableList(warnings) : null;
  }

  /**
   * Get errors. Present only if the task has finished.
   * 
   * @return Errors. Present only if the task has finished.
   */
  public List<String> getErrors() {
    return errors != null ? Collections.unmodifiableList(errors) : null;
  }

  public String toString() {
    // Only the count of items is printed, not their contents, e.g. items.size()=3, or
    // items.size()=null when absent. Warnings and errors are printed in full.
    return new StringBuilder(getClass().getSimpleName()).append("[").append("processed=").append(processed).append(";")
        .append("finished=").append(finished).append(";").append("items.size()=").append(
            items != null ? items.size() : null).append(";").append("warnings=").append(warnings).append(";").append(
            "errors=").append(errors).append("]").toString();
  }

}
