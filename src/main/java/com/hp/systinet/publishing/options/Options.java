package com.hp.systinet.publishing.options;

import java.io.Serializable;

/**
 * Preparation option, known by its label.
 * 
 */
public final class Options implements Serializable {
  private final String label;

  /**
   * Constructor.
   * 
   * @param label Label of the option.
   */
  public Options(String label) {
    this.label = label;
  }

  /**
   * Gets label of the option.
   * 
   * @return Label of the option.
   */
  public String getLabel() {
    return label;
  }

  public String toString() {
    return new StringBuilder(getClass().getSimpleName()).append("[").append("label=").append(label).append("]")
        .toString();
  }

}
