/*
 * Checks how RemotePublisherException stores its cause: a cause of another type is replaced by a
 * chain of copies whose classes are nested in RemotePublisherException but which keep each link's
 * toString text, message and stack trace. A RemotePublisherException cause is kept as it is, and a
 * null cause stays null.
 */
package com.hp.systinet.publishing.remote;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;

import org.junit.jupiter.api.Test;

class RemotePublisherExceptionTest {

  @Test
  void foreignCauseChainIsRebuiltWithoutForeignClasses() {
    IllegalStateException root = new IllegalStateException();
    IOException io = new IOException("disk full", root);

    Throwable cause = new RemotePublisherException("save failed", io).getCause();

    // The class name is the outer name plus "$", yet toString below still reports
    // java.io.IOException.
    assertTrue(cause.getClass().getName().startsWith(RemotePublisherException.class.getName() + "$"));
    assertEquals("java.io.IOException: disk full", cause.toString());
    assertEquals("disk full", cause.getMessage());
    assertArrayEquals(io.getStackTrace(), cause.getStackTrace());
    Throwable rootCause = cause.getCause();
    assertTrue(rootCause.getClass().getName().startsWith(RemotePublisherException.class.getName() + "$"));
    assertEquals("java.lang.IllegalStateException", rootCause.toString());
    assertArrayEquals(root.getStackTrace(), rootCause.getStackTrace());
    // The copied chain ends where the original chain ended.
    assertNull(rootCause.getCause());
  }

  @Test
  void ownCauseIsKeptAndNullCauseGivesNull() {
    RemotePublisherException own = new RemotePublisherException("inner", new IOException("io"));

    assertSame(own, new RemotePublisherException(own).getCause());
    assertNull(new RemotePublisherException("no cause", null).getCause());
    // The cast selects the constructor overload that takes a Throwable.
    assertNull(new RemotePublisherException((Throwable) null).getCause());
  }
}
