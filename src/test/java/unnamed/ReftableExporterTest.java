/*
 * Builds small in-memory reftables with JGit's ReftableWriter and merges them through
 * ReftableExporter. It then reads the result back with ReftableReader and compares refs and
 * reflogs. For the same ref the newer table's value wins, and logs from every table are kept. The
 * exporter's index window, time cutoff and delete handling then filter which records reach the
 * output.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.time.Instant;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.function.UnaryOperator;

import org.eclipse.jgit.internal.storage.io.BlockSource;
import org.eclipse.jgit.internal.storage.reftable.LogCursor;
import org.eclipse.jgit.internal.storage.reftable.RefCursor;
import org.eclipse.jgit.internal.storage.reftable.ReftableReader;
import org.eclipse.jgit.internal.storage.reftable.ReftableWriter;
import org.eclipse.jgit.lib.ObjectId;
import org.eclipse.jgit.lib.ObjectIdRef;
import org.eclipse.jgit.lib.PersonIdent;
import org.eclipse.jgit.lib.Ref;
import org.eclipse.jgit.lib.ReflogEntry;
import org.junit.jupiter.api.Test;

class ReftableExporterTest {
   private static final String MAIN = "refs/heads/main";
   private static final String TOPIC = "refs/heads/topic";
   private static final ObjectId ONE = ObjectId.fromString("1111111111111111111111111111111111111111");
   private static final ObjectId TWO = ObjectId.fromString("2222222222222222222222222222222222222222");

   /**
    * Update index 1: main and topic both point at ONE, and one log for main is stamped at 1000
    * seconds.
    */
   private final ReftableReader older = table(1, w -> {
      w.writeRef(new ObjectIdRef.PeeledNonTag(Ref.Storage.PACKED, MAIN, ONE, 1));
      w.writeRef(new ObjectIdRef.PeeledNonTag(Ref.Storage.PACKED, TOPIC, ONE, 1));
      w.writeLog(MAIN, 1, at(1000), ObjectId.zeroId(), ONE, "one");
   });
   /**
    * Update index 2 moves main to TWO with a log stamped at 2000 seconds; topic is left untouched.
    */
   private final ReftableReader newer = table(2, w -> {
      w.writeRef(new ObjectIdRef.PeeledNonTag(Ref.Storage.PACKED, MAIN, TWO, 2));
      w.writeLog(MAIN, 2, at(2000), ONE, TWO, "two");
   });

   /**
    * The constructor must declare IOException because the field initializers call table, which can
    * throw it.
    */
   ReftableExporterTest() throws IOException {
   }

   @Test
   void mergesTablesIntoOne() throws IOException {
      ByteArrayOutputStream out = new ByteArrayOutputStream();
      ReftableExporter exporter = new ReftableExporter(out);
      exporter.addRefs(List.of(this.older, this.newer));
      exporter.write();

      ReftableReader merged = new ReftableReader(BlockSource.from(out.toByteArray()));
      // main takes TWO from the newer table, while topic keeps ONE because only the older table
      // names it.
      assertEquals(Map.of(MAIN, TWO, TOPIC, ONE), refs(merged));
      // Logs of one ref come out with the highest update index first.
      assertEquals(List.of("refs/heads/main@2 two", "refs/heads/main@1 one"), logs(merged));
      // Counts distinct merged refs, 2, rather than the 3 ref records read.
      assertEquals(2, exporter.stats().refCount());
      assertEquals(2, exporter.stats().logCount());
   }

   @Test
   void logsOnlyWithinUpdateIndexWindow() throws IOException {
      // Both bounds are inclusive: start 2 keeps only index 2, and end 1 keeps only index 1.
      assertEquals(List.of("refs/heads/main@2 two"), logs(export(e -> e.setStartIndex(2), this.older, this.newer)));
      assertEquals(List.of("refs/heads/main@1 one"), logs(export(e -> e.setEndIndex(1), this.older, this.newer)));
   }

   @Test
   void sinceDropsOlderLogsAndMaxValueWritesNone() throws IOException {
      // The cutoff is in milliseconds: the logs at 1000 s and 2000 s are 1,000,000 and 2,000,000
      // ms, so 1,500,000 drops only the first.
      assertEquals(List.of("refs/heads/main@2 two"), logs(export(e -> e.setSince(1500_000L), this.older, this.newer)));
      ReftableReader noLogs = export(e -> e.setSince(Long.MAX_VALUE), this.older, this.newer);
      assertEquals(List.of(), logs(noLogs));
      assertEquals(2, refs(noLogs).size());
   }

   @Test
   void deletionsCarriedOnlyWithIncludeDeletes() throws IOException {
      // Update index 3 holds tombstones: topic with a null id, and a deletion of main's log at
      // index 1.
      ReftableReader deleting = table(3, w -> {
         w.writeRef(new ObjectIdRef.Unpeeled(Ref.Storage.NEW, TOPIC, null, 3));
         w.deleteLog(MAIN, 1);
      });

      // Default settings: the tombstones hide topic and main@1 but are not themselves written.
      ReftableReader without = export(e -> e, this.older, this.newer, deleting);
      assertEquals(Map.of(MAIN, TWO), refs(without));
      assertEquals(List.of("refs/heads/main@2 two"), logs(without));

      ReftableReader with = export(e -> e.setIncludeDeletes(true), this.older, this.newer, deleting);
      // TreeMap is used because Map.of rejects the null value that stands for topic's deletion.
      Map<String, ObjectId> expected = new TreeMap<>(Map.of(MAIN, TWO));
      expected.put(TOPIC, null);
      assertEquals(expected, refs(with));
      assertEquals(List.of("refs/heads/main@2 two", "refs/heads/main@1 deleted"), logs(with));
   }

   /**
    * Like a consumer, but allowed to throw IOException from the writer calls.
    */
   private interface TableBody {
      void write(ReftableWriter writer) throws IOException;
   }

   private static ReftableReader table(long maxIndex, TableBody body) throws IOException {
      ByteArrayOutputStream out = new ByteArrayOutputStream();
      // begin must precede the writes and finish must follow them; the update index range runs
      // from 1 to maxIndex.
      ReftableWriter writer = new ReftableWriter(out).setMinUpdateIndex(1).setMaxUpdateIndex(maxIndex).begin();
      body.write(writer);
      writer.finish();
      return new ReftableReader(BlockSource.from(out.toByteArray()));
   }

   private static ReftableReader export(UnaryOperator<ReftableExporter> settings, ReftableReader... tables)
         throws IOException {
      ByteArrayOutputStream out = new ByteArrayOutputStream();
      ReftableExporter exporter = new ReftableExporter(out);
      exporter.addRefs(List.of(tables));
      // Settings are applied after the tables are added and before write runs.
      settings.apply(exporter).write();
      return new ReftableReader(BlockSource.from(out.toByteArray()));
   }

   /**
    * Only the epoch-second time matters to these tests; the zone is fixed to UTC.
    */
   private static PersonIdent at(long seconds) {
      return new PersonIdent("A U Thor", "author@example.com", Instant.ofEpochSecond(seconds), ZoneOffset.UTC);
   }

   private static Map<String, ObjectId> refs(ReftableReader table) throws IOException {
      Map<String, ObjectId> refs = new TreeMap<>();
      // Deletions are made visible when reading back, so the tests can see whether the exporter
      // wrote tombstones.
      table.setIncludeDeletes(true);
      try (RefCursor cursor = table.allRefs()) {
         while (cursor.next()) {
            refs.put(cursor.getRef().getName(), cursor.getRef().getObjectId());
         }
      }
      return refs;
   }

   private static List<String> logs(ReftableReader table) throws IOException {
      List<String> logs = new ArrayList<>();
      table.setIncludeDeletes(true);
      try (LogCursor cursor = table.allLogs()) {
         while (cursor.next()) {
            ReflogEntry entry = cursor.getReflogEntry();
            // A null entry is a log tombstone and is shown as deleted.
            logs.add(cursor.getRefName() + "@" + cursor.getUpdateIndex() + " " + (entry == null ? "deleted" : entry.getComment()));
         }
      }
      return logs;
   }
}
