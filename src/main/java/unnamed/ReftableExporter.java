/*
 * Copies one or more reftables into a single reftable written to an OutputStream. Readers queued
 * by addRefs are merged into a MergedReftable when write() runs. Every ref is written first,
 * followed by reflog entries filtered by the inclusive update-index window and the since
 * timestamp, and the writer's stats are then kept for stats(). The setters only store options or
 * pass config to the writer, so they must be called before write() to take effect.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.eclipse.jgit.internal.storage.reftable.LogCursor;
import org.eclipse.jgit.internal.storage.reftable.MergedReftable;
import org.eclipse.jgit.internal.storage.reftable.RefCursor;
import org.eclipse.jgit.internal.storage.reftable.ReftableConfig;
import org.eclipse.jgit.internal.storage.reftable.ReftableReader;
import org.eclipse.jgit.internal.storage.reftable.ReftableWriter;
import org.eclipse.jgit.lib.PersonIdent;
import org.eclipse.jgit.lib.ReflogEntry;

public class ReftableExporter {
   /**
    * Queued readers in the order added; write() copies them into a new list for the merge.
    */
   private final ArrayDeque<ReftableReader> refs;
   private ReftableWriter.Stats stats;
   /**
    * Inclusive window on log update indexes, 0 to Long.MAX_VALUE by default; refs are not filtered
    * by it.
    */
   private long startIndex;
   private long endIndex;
   private boolean includeDeletes;
   private final ReftableWriter writer;
   /**
    * Lower bound, in epoch milliseconds, on a reflog entry's who time; it defaults to 0, and
    * Long.MAX_VALUE skips the log section entirely.
    */
   private long since;

   public ReftableExporter(OutputStream os) {
      this.refs = new ArrayDeque<>();
      this.startIndex = 0L;
      this.endIndex = Long.MAX_VALUE;
      this.writer = new ReftableWriter(os);
   }

   private void writeLogs(MergedReftable snapshot) throws IOException {
      // Long.MAX_VALUE turns log output off
      if (this.since != Long.MAX_VALUE) {
         LogCursor logCursor = snapshot.allLogs();
         Throwable primary = null;

         try {
            while(logCursor.next()) {
               long updateIndex = logCursor.getUpdateIndex();
               // Example: with startIndex 5 and endIndex 7, indexes 5, 6 and 7 pass while 4 and 8
               // are skipped.
               if (updateIndex <= this.endIndex && updateIndex >= this.startIndex) {
                  String refName = logCursor.getRefName();
                  ReflogEntry entry = logCursor.getReflogEntry();
                  // A null entry marks a log deletion; it is written only when includeDeletes is
                  // set, and it bypasses the since check.
                  if (entry == null) {
                     if (this.includeDeletes) {
                        this.writer.deleteLog(refName, updateIndex);
                     }
                  } else {
                     PersonIdent who = entry.getWho();
                     if (who.getWhen().getTime() >= this.since) {
                        this.writer.writeLog(refName, updateIndex, who, entry.getOldId(), entry.getNewId(), entry.getComment());
                     }
                  }
               }
            }
         } catch (Throwable t) {
            // Remembering the primary failure lets a later close error be attached as suppressed
            // instead of replacing it, as try-with-resources does.
            primary = t;
            throw t;
         } finally {
            if (logCursor != null) {
               if (primary != null) {
                  try {
                     logCursor.close();
                  } catch (Throwable closeError) {
                     primary.addSuppressed(closeError);
                  }
               } else {
                  logCursor.close();
               }
            }

         }

      }
   }

   private void writeRefs(MergedReftable snapshot) throws IOException {
      RefCursor refCursor = snapshot.allRefs();
      Throwable primary = null;

      try {
         while(refCursor.next()) {
            // Each ref carries its own update index; deleted refs appear only if the snapshot was
            // told to include them.
            this.writer.writeRef(refCursor.getRef(), refCursor.getRef().getUpdateIndex());
         }
      } catch (Throwable t) {
         primary = t;
         throw t;
      } finally {
         if (refCursor != null) {
            if (primary != null) {
               try {
                  refCursor.close();
               } catch (Throwable closeError) {
                  primary.addSuppressed(closeError);
               }
            } else {
               refCursor.close();
            }
         }

      }

   }

   public void write() throws IOException {
      // The merge gets a copy of the queue, so later addRefs calls do not alter this snapshot.
      MergedReftable snapshot = new MergedReftable(new ArrayList<>(this.refs));
      snapshot.setIncludeDeletes(this.includeDeletes);
      // Header bounds come from the merged tables, not from startIndex and endIndex.
      this.writer.setMinUpdateIndex(snapshot.minUpdateIndex());
      this.writer.setMaxUpdateIndex(snapshot.maxUpdateIndex());
      this.writer.begin();
      this.writeRefs(snapshot);
      this.writeLogs(snapshot);
      this.writer.finish();
      // Stats are captured only after finish(), so stats() returns null before the first
      // successful write.
      this.stats = this.writer.getStats();
   }

   public void addRefs(List<ReftableReader> refs) throws IOException {
      Iterator<ReftableReader> iterator = refs.iterator();

      while(iterator.hasNext()) {
         this.refs.add(iterator.next());
      }

   }

   public ReftableExporter setStartIndex(long index) {
      this.startIndex = index;
      return this;
   }

   public ReftableExporter setIncludeDeletes(boolean value) {
      this.includeDeletes = value;
      return this;
   }

   public ReftableWriter.Stats stats() {
      return this.stats;
   }

   public ReftableExporter setEndIndex(long endIndex) {
      this.endIndex = endIndex;
      return this;
   }

   public ReftableExporter setSince(long since) {
      this.since = since;
      return this;
   }

   /**
    * Applied to the writer at once, so it must be set before write() runs.
    */
   public ReftableExporter setConfig(ReftableConfig cfg) {
      this.writer.setConfig(cfg);
      return this;
   }
}
