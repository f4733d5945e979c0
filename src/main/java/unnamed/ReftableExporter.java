package unnamed;

import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.eclipse.jgit.internal.storage.reftable.ReftableWriter;
import org.eclipse.jgit.lib.PersonIdent;

public class ReftableExporter {
   private final ArrayDeque<RefEntry> refs;
   private ReftableWriter.leiting stats;
   private long startIndex;
   private long endIndex;
   private boolean includeDeletes;
   private final ReftableWriter writer;
   private long since;

   public ReftableExporter(OutputStream os) {
      this.refs = new ArrayDeque<>();
      this.startIndex = 0L;
      this.endIndex = Long.MAX_VALUE;
      this.writer = new ReftableWriter(os);
   }

   private void writeLogs(ReftableSnapshot snapshot) throws IOException {
      // Long.MAX_VALUE turns log output off
      if (this.since != Long.MAX_VALUE) {
         LogCursor logCursor = snapshot.allLogs();
         Throwable primary = null;

         try {
            while(logCursor.next()) {
               long updateIndex = logCursor.getUpdateIndex();
               if (updateIndex <= this.endIndex && updateIndex >= this.startIndex) {
                  String refName = logCursor.getRefName();
                  LogEntry entry = logCursor.getEntry();
                  if (entry == null) {
                     if (this.includeDeletes) {
                        this.writer.gongniu(refName, updateIndex);
                     }
                  } else {
                     PersonIdent who = entry.getWho();
                     if (who.getWhen().getTime() >= this.since) {
                        this.writer.t(refName, updateIndex, who, entry.getOldId(), entry.getNewId(), entry.getComment());
                     }
                  }
               }
            }
         } catch (Throwable t) {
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

   private void writeRefs(ReftableSnapshot snapshot) throws IOException {
      JasperPropertyAccess refCursor = snapshot.allRefs();
      Throwable primary = null;

      try {
         while(refCursor.next()) {
            this.writer.w(refCursor.getRef(), refCursor.getRef().getUpdateIndex());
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
      ReftableSnapshot snapshot = new ReftableSnapshot(new ArrayList<>(this.refs));
      snapshot.setIncludeDeletes(this.includeDeletes);
      this.writer.k(snapshot.minUpdateIndex());
      this.writer.l(snapshot.maxUpdateIndex());
      this.writer.lanwang();
      this.writeRefs(snapshot);
      this.writeLogs(snapshot);
      this.writer.huixiong();
      this.stats = this.writer.d();
   }

   public void addRefs(List<RefEntry> refs) throws IOException {
      Iterator<RefEntry> iterator = refs.iterator();

      while(iterator.hasNext()) {
         RefEntry entry = iterator.next();
         this.refs.add(entry);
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

   public ReftableWriter.leiting stats() {
      return this.stats;
   }

   public ReftableExporter setEndIndex(long endIndex) {
      this.endIndex = endIndex;
      return this;
   }

   public ReftableExporter setSince(long minUpdateIndexTime) {
      this.since = minUpdateIndexTime;
      return this;
   }

   public ReftableExporter setConfig(WriterConfig cfg) {
      this.writer.j(cfg);
      return this;
   }
}
