package com.hp.systinet.publishing.remote;

import java.io.Serializable;
import java.util.Collections;
import java.util.List;

/**
 * Holds progress of the save() call.
 * 
 */
public final class SaveProgress implements Serializable {
  private final int total;

  private final int processed;

  private final boolean finished;

  private final List<SavedItem> items;

  /**
   * Constructor.
   * 
   * @param total Total number of objects to process.
   * @param processed Number of processed items.
   * @param finished Indicates if all items have been processed.
   * @param items Objects already saved. Only available if the whole processing has finished.
   */
  public SaveProgress(int total, int processed, boolean finished, List<SavedItem> items) {
    // No checks are done. processed may exceed total, and items may be set before finished;
    // everything is stored as given.
    this.total = total;
    this.processed = processed;
    this.finished = finished;
    this.items = items;
  }

  /**
   * Gets total number of objects to process.
   * 
   * @return Total number of objects to process.
   */
  public int getTotal() {
    return total;
  }

  /**
   * Gets number of processed items.
   * 
   * @return Number of processed items.
   */
  public int getProcessed() {
    return processed;
  }

  /**
   * Indicates if all items have been processed.
   * 
   * @return True only if all items have been processed.
   */
  public boolean isFinished() {
    return finished;
  }

  /**
   * Gets objects already saved. Only available if the whole processing has finished.
   * 
   * @return Objects already saved. Only available if the whole processing has finished.
   */
  public List<SavedItem> getItems() {
    // A null list stays null here, because Collections.unmodifiableList would throw on null.
    // Otherwise this returns a read-only view of the caller's list.
    return items != null ? Collections.unmodifiableList(items) : null;
  }

  public String toString() {
    // Only the item count is printed, e.g.
    // SaveProgress[total=10;processed=4;finished=false;items.size()=null].
    return new StringBuilder(getClass().getSimpleName()).append("[").append("total=").append(total).append(";")
        .append("processed=").append(processed).append(";").append("finished=").append(finished).append(";").append(
            "items.size()=").append(items != null ? items.size() : null).append("]").toString();
  }

}
