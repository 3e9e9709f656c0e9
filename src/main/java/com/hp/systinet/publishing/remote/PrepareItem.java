package com.hp.systinet.publishing.remote;

import java.io.Serializable;
import java.util.Collections;
import java.util.List;

/**
 * Describes an object being prepared.
 * 
 */
public final class PrepareItem implements Serializable {
  private final String name;

  private final String location;

  private final List<String> duplicateLocations;

  private final List<ArtifactItem> artifacts;

  /**
   * Constructor.
   * 
   * @param name Name of the object.
   * @param location Location in the feed.
   * @param duplicateLocations Duplicate locations
   * @param artifacts Associated artifacts.
   */
  public PrepareItem(String name, String location, List<String> duplicateLocations, List<ArtifactItem> artifacts) {
    this.name = name;
    this.location = location;
    this.duplicateLocations = duplicateLocations;
    // A null artifacts list becomes an empty list, so getArtifacts never fails on it.
    // duplicateLocations gets no such default.
    if (artifacts != null) {
      // The caller's list is kept, not copied, so the caller's later changes stay visible through
      // getArtifacts.
      this.artifacts = artifacts;
    } else {
      this.artifacts = Collections.emptyList();
    }
  }

  /**
   * Gets name of the object being prepared.
   * 
   * @return Name of the object being prepared.
   */
  public String getName() {
    return name;
  }

  /**
   * Get location of the object in the feed.
   * 
   * @return Location of the object in the feed.
   */
  public String getLocation() {
    return location;
  }

  /**
   * Gets artifacts describing the object.
   * 
   * @return Artifacts describing the object.
   */
  public List<ArtifactItem> getArtifacts() {
    // This is a read-only view over the stored list. Callers cannot modify it through this view.
    return Collections.unmodifiableList(artifacts);
  }

  /**
   * Gets location of other objects with the same Id.
   * 
   * @return Location of other objects with the same Id.
   */
  public List<String> getDuplicateLocations() {
    // Collections.unmodifiableList throws NullPointerException on null, so this getter throws if
    // the constructor got a null duplicateLocations.
    return Collections.unmodifiableList(duplicateLocations);
  }

  public String toString() {
    return new StringBuilder(getClass().getSimpleName()).append("[").append("name=").append(name).append(";").append(
        "location=").append(location).append(";").append("duplicateLocations=").append(duplicateLocations).append(";")
        .append("artifacts=").append(artifacts).append("]").toString();
  }

}
