package com.hp.systinet.publishing.remote;

import java.io.Serializable;

/**
 * Describes a single artifact
 * 
 */
public final class ArtifactItem implements Serializable {
  /**
   * All four fields are stored exactly as given, with no null checks, so any getter here can
   * return null.
   */
  private final String uuid;

  private final ArtifactStatus status;

  private final String name;

  private final String artifactType;

  /**
   * Constructor.
   * 
   * @param uuid Id of the artifact.
   * @param name Name of the artifact.
   * @param artifactType Artifact type.
   * @param status Status.
   */
  public ArtifactItem(String uuid, String name, String artifactType, ArtifactStatus status) {
    this.uuid = uuid;
    this.name = name;
    this.artifactType = artifactType;
    this.status = status;
  }

  /**
   * Gets Id of the artifact.
   * 
   * @return Id of the artifact.
   */
  public String getUuid() {
    return uuid;
  }

  /**
   * Gets status of the artifact.
   * 
   * @return Status of the artifact.
   */
  public ArtifactStatus getStatus() {
    return status;
  }

  /**
   * Get artifact type.
   * 
   * @return Artifact type.
   */
  public String getArtifactType() {
    return artifactType;
  }

  /**
   * Gets name of the artifact.
   * 
   * @return Name of the artifact.
   */
  public String getName() {
    return name;
  }

  public String toString() {
    // Nulls print as "null". For example, a new item named "a" of type "t" prints as
    // ArtifactItem[uuid=null;name=a;artifactType=t;status=NEW].
    return new StringBuilder(getClass().getSimpleName()).append("[").append("uuid=").append(uuid).append(";").append(
        "name=").append(name).append(";").append("artifactType=").append(artifactType).append(";").append("status=")
        .append(status).append("]").toString();
  }

}
