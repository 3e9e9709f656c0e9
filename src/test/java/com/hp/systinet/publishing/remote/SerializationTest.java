/*
 * Writes value objects and an exception through Java serialization into a byte array and reads
 * them back, checking that each copy prints the same toString text as its original.
 */
package com.hp.systinet.publishing.remote;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Arrays;
import java.util.Collections;

import org.junit.jupiter.api.Test;

class SerializationTest {

  private static Object roundTrip(Object object) throws Exception {
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    // Closing the object stream flushes it, so toByteArray below sees every written byte.
    try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
      out.writeObject(object);
    }
    try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray()))) {
      return in.readObject();
    }
  }

  @Test
  void objectsCrossToTheClientUnchanged() throws Exception {
    ArtifactItem artifact = new ArtifactItem("u1", "a.wsdl", "wsdl", ArtifactStatus.CHANGED);
    PrepareItem item = new PrepareItem("a.wsdl", "x/a.wsdl", Arrays.asList("y/a.wsdl"), Arrays.asList(artifact));
    PrepareProgress prepared = new PrepareProgress(1, true, Arrays.asList(item), Arrays.asList("warning"),
        Arrays.asList("error"));
    SaveProgress saved = new SaveProgress(1, 1, true,
        Arrays.asList(new SavedItem("u1", 2, false, true, "x/a.wsdl", 1)));
    // This Options is the remote package's class, distinct from the options package class in the
    // list below.
    Options options = new Options();
    options.setDecompositionOption(Arrays.asList("wsdl"));
    options.setRemovedUnsychronizedOption(Collections.<String>emptyList());

    // The check compares toString text only, so a field that toString leaves out is not checked by
    // this test.
    for (Object object : Arrays.asList(prepared, item, saved, saved.getItems().get(0),
        new Limits(2, 10, 500, 104857600L), options, new com.hp.systinet.publishing.options.Options("label"))) {
      assertEquals(object.toString(), roundTrip(object).toString());
    }
  }

  @Test
  void exceptionWithForeignCauseCrossesToTheClient() throws Exception {
    RemotePublisherException e = new RemotePublisherException("failed", new FileNotFoundException("a.zip"));

    RemotePublisherException read = (RemotePublisherException) roundTrip(e);

    assertEquals(e.toString(), read.toString());
    // The FileNotFoundException cause comes back as the rebuilt copy, whose text still names the
    // foreign class and its message.
    assertEquals("java.io.FileNotFoundException: a.zip", read.getCause().toString());
  }
}
