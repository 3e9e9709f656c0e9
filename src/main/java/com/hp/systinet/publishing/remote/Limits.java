package com.hp.systinet.publishing.remote;

import java.io.Serializable;

/**
 * Concentrates various limits on parameters configurable by the user.
 * 
 */
public final class Limits implements Serializable {
  private final int concurrentUploadsPerUser;

  private final int concurrentUploadsInTotal;

  private final int maximumArchiveFiles;

  /**
   * This is a long, unlike the int limits, so it can hold byte counts above 2147483647.
   */
  private final long maximumArchiveBytes;

  /**
   * Constructor.
   * 
   * @param concurrentUploadsPerUser Limits of number of concurrent uploads per user.
   * @param concurrentUploadsInTotal Limits of number of concurrent uploads in total (for all users).
   * @param maximumArchiveFiles Limits number of entries in a single archive.
   * @param maximumArchiveBytes Limits uncompressed size of the uploaded archive.
   */
  public Limits(int concurrentUploadsPerUser, int concurrentUploadsInTotal, int maximumArchiveFiles,
      long maximumArchiveBytes) {
    // No range checks are done. Zero, negative or inconsistent values, such as a per-user limit
    // above the total limit, are stored as given, and their meaning is left to the callers.
    this.concurrentUploadsPerUser = concurrentUploadsPerUser;
    this.concurrentUploadsInTotal = concurrentUploadsInTotal;
    this.maximumArchiveFiles = maximumArchiveFiles;
    this.maximumArchiveBytes = maximumArchiveBytes;
  }

  /**
   * Gets limits of number of concurrent uploads per user.
   * 
   * @return Limits of number of concurrent uploads per user.
   */
  public int getConcurrentUploadsPerUser() {
    return concurrentUploadsPerUser;
  }

  /**
   * Gets limits of number of concurrent uploads in total (for all users).
   * 
   * @return number of concurrent uploads in total (for all users).
   */
  public int getConcurrentUploadsInTotal() {
    return concurrentUploadsInTotal;
  }

  /**
   * Gets limits number of entries in a single archive.
   * 
   * @return Limits number of entries in a single archive.
   */
  public int getMaximumArchiveFiles() {
    return maximumArchiveFiles;
  }

  /**
   * Gets limits uncompressed size of the uploaded archive.
   * 
   * @return Limits uncompressed size of the uploaded archive.
   */
  public long getMaximumArchiveBytes() {
    return maximumArchiveBytes;
  }

  public String toString() {
    // The limits print in declaration order. For example:
    // Limits[concurrentUploadsPerUser=2;concurrentUploadsInTotal=10;maximumArchiveFiles=500;maximumArchiveBytes=104857600].
    return new StringBuilder(getClass().getSimpleName()).append("[").append("concurrentUploadsPerUser=").append(
        concurrentUploadsPerUser).append(";").append("concurrentUploadsInTotal=").append(concurrentUploadsInTotal)
        .append(";").append("maximumArchiveFiles=").append(maximumArchiveFiles).append(";").append(
            "maximumArchiveBytes=").append(maximumArchiveBytes).append("]").toString();
  }

}
