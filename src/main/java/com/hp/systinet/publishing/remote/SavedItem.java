package com.hp.systinet.publishing.remote;

import java.io.Serializable;

/**
 * Describes saved item.
 * 
 */
public final class SavedItem implements Serializable {
  private final String uuid;

  private final int revision;

  /**
   * deleted and readOnly are independent flags. Nothing here prevents both from being true, so
   * callers need to decide how to handle that combination.
   */
  private final boolean deleted;

  private final boolean readOnly;

  private final String location;

  /**
   * A value of 0 means no approval applies, so 0 cannot be used as a real approved revision.
   * Nothing here checks that lastApproved is at most revision.
   */
  private final int lastApproved;

  /**
   * Constructor.
   * 
   * @param uuid ID of the object that was saved.
   * @param revision Representation of the revision that was filled in the object. Used when approving.
   * @param deleted True if the object has been deleted by the client (likely the user in RegMon).
   * @param readOnly True if the object is present in the SOA registry but cannot be stored, likely because it is used
   *      elsewhere and it is read only for the current user.
   * @param location Location of the object.
   * @param lastApproved Revision of the last approval. 0 if not applicable.
   */
  public SavedItem(String uuid, int revision, boolean deleted, boolean readOnly, String location, int lastApproved) {
    // All values are stored as given, with no null or range checks. Negative revisions and a null
    // uuid or location are accepted.
    this.uuid = uuid;
    this.revision = revision;
    this.deleted = deleted;
    this.readOnly = readOnly;
    this.location = location;
    this.lastApproved = lastApproved;
  }

  /**
   * Gets Id of the object that was saved.
   * 
   * @return ID of the object that was saved.
   */
  public String getUuid() {
    return uuid;
  }

  /**
   * Gets representation of the revision that was filled in the object. Used when approving.
   * 
   * @return Representation of the revision that was filled in the object. Used when approving.
   */
  public int getRevision() {
    return revision;
  }

  /**
   * Gets information if the object has been deleted by the client (likely the user in RegMon).
   * 
   * @return True if the object has been deleted by the client (likely the user in RegMon).
   */
  public boolean isDeleted() {
    return deleted;
  }

  /**
   * Gets information if the object is present in the SOA registry but cannot be stored, likely because it is used
   * elsewhere and it is read only for the current user.
   * 
   * @return True if the object is present in the SOA registry but cannot be stored, likely because it is used elsewhere
   *      and it is read only for the current user.
   */
  public boolean isReadOnly() {
    return readOnly;
  }

  /**
   * Gets location of the object.
   * 
   * @return Location of the object.
   */
  public String getLocation() {
    return location;
  }

  /**
   * Gets revision of the last approval. 0 if not applicable.
   * 
   * @return Revision of the last approval. 0 if not applicable.
   */
  public int getLastApproved() {
    return lastApproved;
  }

  public String toString() {
    // All six fields print in declaration order. For example:
    // SavedItem[uuid=u1;revision=5;deleted=false;readOnly=true;location=a/b.wsdl;lastApproved=0].
    // A null uuid or location prints as "null".
    return new StringBuilder(getClass().getSimpleName()).append("[").append("uuid=").append(uuid).append(";").append(
        "revision=").append(revision).append(";").append("deleted=").append(deleted).append(";").append("readOnly=")
        .append(readOnly).append(";").append("location=").append(location).append(";").append("lastApproved=").append(
            lastApproved).append("]").toString();
  }

}
