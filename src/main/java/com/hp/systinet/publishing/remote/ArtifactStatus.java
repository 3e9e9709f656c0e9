package com.hp.systinet.publishing.remote;

/**
 * Artifact status.
 */
public enum ArtifactStatus {
  /**
    * Indicates the artifact is new in the SOA Registry.
    */
    NEW,
  /**
    * Indicates the artifact already exists in the SOA Registry and is identical.
    */
    IDENTICAL,
  /**
    * Indicates the artifact has been changed with regard to the definition in the SOA Registry.
    */
    CHANGED,
  /**
    * Indicates the artifact is invalid.
    */
    INVALID,
  /**
    * Indicates the artifact is incomplete.
    */
    INCOMPLETE,
  /**
    * Internal use only.
    */
    UNSYNCHRONIZED,
  /**
    * Internal use only.
    */
    KEPT;

}
