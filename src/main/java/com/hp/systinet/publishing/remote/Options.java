/*
 * Mutable serializable holder of the two string lists that the deprecated prepare call takes as
 * its options. Both fields start null, and each setter stores the caller's list reference, so the
 * caller and this object share that list.
 */
package com.hp.systinet.publishing.remote;

import java.io.Serializable;
import java.util.List;

/**
 * Additional options to consider during artifact preparation.
 * 
 */
public final class Options implements Serializable {
  private List<String> decompositionOption;

  private List<String> removedUnsychronizedOption;

  public List<String> getDecompositionOption() {
    return decompositionOption;
  }

  public void setDecompositionOption(List<String> decompositionOption) {
    this.decompositionOption = decompositionOption;
  }

  public List<String> getRemovedUnsychronizedOption() {
    return removedUnsychronizedOption;
  }

  public void setRemovedUnsychronizedOption(List<String> removedUnsychronizedOption) {
    this.removedUnsychronizedOption = removedUnsychronizedOption;
  }

  /**
   * Each list is appended via StringBuilder.append(Object), so an unset field prints as "null",
   * e.g. "Options[decompositionOption=null;removedUnsychronizedOption=null]".
   */
  public String toString() {
    return new StringBuilder(getClass().getSimpleName()).append("[").append("decompositionOption=").append(
        decompositionOption).append(";").append("removedUnsychronizedOption=").append(removedUnsychronizedOption)
        .append("]").toString();
  }

}
