/*
 * Pins down how the value classes treat the lists they are given. PrepareItem replaces a null
 * artifact list with an empty one but keeps a null duplicate-location list. The progress classes
 * keep absent lists null and print them as null. Every list getter returns a read-only view that
 * follows later changes to the caller's list rather than a copy.
 */
package com.hp.systinet.publishing.remote;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;

class ValueRulesTest {

  @Test
  void prepareItemDefaultsOnlyArtifacts() {
    PrepareItem item = new PrepareItem("a", "x/a", null, null);

    assertTrue(item.getArtifacts().isEmpty());
    // The null duplicate-location list is not replaced, so its getter throws NullPointerException.
    assertThrows(NullPointerException.class, item::getDuplicateLocations);
  }

  @Test
  void listsAreReadOnlyViewsOfTheCallersList() {
    List<ArtifactItem> artifacts = new ArrayList<ArtifactItem>();
    List<String> locations = new ArrayList<String>();
    List<PrepareItem> items = new ArrayList<PrepareItem>();
    List<SavedItem> saved = new ArrayList<SavedItem>();
    PrepareItem item = new PrepareItem("a", "x/a", locations, artifacts);
    // One list serves as duplicate locations, warnings and errors, so the single add below shows
    // up in all three views.
    PrepareProgress prepared = new PrepareProgress(0, true, items, locations, locations);
    SaveProgress progress = new SaveProgress(0, 0, true, saved);

    // Elements are added only after construction; each view then reporting size 1 shows it is not
    // a copy taken by the constructor.
    artifacts.add(new ArtifactItem(null, "a", "t", ArtifactStatus.NEW));
    locations.add("y/a");
    items.add(item);
    saved.add(new SavedItem("u1", 1, false, false, "x/a", 0));

    for (List<?> view : Arrays.asList(item.getArtifacts(), item.getDuplicateLocations(), prepared.getItems(),
        prepared.getWarnings(), prepared.getErrors(), progress.getItems())) {
      assertEquals(1, view.size());
      assertThrows(UnsupportedOperationException.class, view::clear);
    }
  }

  @Test
  void progressKeepsAbsentListsNull() {
    PrepareProgress prepared = new PrepareProgress(3, false, null, null, null);
    SaveProgress saved = new SaveProgress(10, 4, false, null);

    assertNull(prepared.getItems());
    assertNull(prepared.getWarnings());
    assertNull(prepared.getErrors());
    assertNull(saved.getItems());
    // A null list prints items.size() as null instead of failing.
    assertEquals("PrepareProgress[processed=3;finished=false;items.size()=null;warnings=null;errors=null]",
        prepared.toString());
    assertEquals("SaveProgress[total=10;processed=4;finished=false;items.size()=null]", saved.toString());
  }

  @Test
  void toStringExamplesInTheCommentsHold() {
    assertEquals("ArtifactItem[uuid=null;name=a;artifactType=t;status=NEW]",
        new ArtifactItem(null, "a", "t", ArtifactStatus.NEW).toString());
    // Fields print in constructor argument order: 2 per user, 10 in total, 500 files and 104857600
    // bytes, which is 100 * 1024 * 1024.
    assertEquals(
        "Limits[concurrentUploadsPerUser=2;concurrentUploadsInTotal=10;maximumArchiveFiles=500;maximumArchiveBytes=104857600]",
        new Limits(2, 10, 500, 104857600L).toString());
    // SavedItem arguments are uuid, revision, deleted, readOnly, location and lastApproved, in the
    // order printed.
    assertEquals("SavedItem[uuid=u1;revision=5;deleted=false;readOnly=true;location=a/b.wsdl;lastApproved=0]",
        new SavedItem("u1", 5, false, true, "a/b.wsdl", 0).toString());
  }
}
