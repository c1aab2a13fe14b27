package app.text.span;

import java.util.ArrayList;
import java.util.List;

import ui.FontDefaults;

public abstract class SpanUtils {
   public static final SpannedText EMPTY;

   static {
      EMPTY = new SpannedText("", (List) null, 6);
   }

   /**
    * Keeps ranges that overlap start..end, clips them and rebases them to start; e.g. start 3, end
    * 8 turns 5..10 into 2..5. Returns null for a null list or when nothing overlaps, and throws
    * when start > end.
    */
   public static final ArrayList clipRanges(List ranges, int start, int end) {
      if (start > end) {
         throw new IllegalArgumentException("start (" + start + ") should be less than or equal to end (" + end + ")");
      }
      if (ranges != null) {
         ArrayList matching = new ArrayList(ranges.size());
         int size = ranges.size();

         for (int index = 0; index < size; ++index) {
            Object item = ranges.get(index);
            SpanRange range = (SpanRange) item;
            if (overlaps(start, end, range.start, range.end)) {
               matching.add(item);
            }
         }

         ArrayList clipped = new ArrayList(matching.size());
         int matchingSize = matching.size();

         for (int index = 0; index < matchingSize; ++index) {
            SpanRange range = (SpanRange) matching.get(index);
            clipped.add(new SpanRange(range.item, Math.max(start, range.start) - start, Math.min(end, range.end) - start, range.tag));
         }

         if (!clipped.isEmpty()) {
            return clipped;
         }
      }
      return null;
   }

   /**
    * Unlike clipRanges, this returns the list itself, uncopied, when the range covers the whole
    * text. It may also return an empty list, and it builds the clipped copies without a tag.
    */
   public static final List spansInRange(SpannedText annotatedString, int start, int end) {
      if (start == end) {
         return null;
      }
      List spanList = annotatedString.spans;
      if (spanList == null) {
         return null;
      }
      if (start == 0 && end >= annotatedString.text.length()) {
         return spanList;
      }

      ArrayList matching = new ArrayList(spanList.size());
      int size = spanList.size();

      for (int index = 0; index < size; ++index) {
         Object item = spanList.get(index);
         SpanRange range = (SpanRange) item;
         if (overlaps(start, end, range.start, range.end)) {
            matching.add(item);
         }
      }

      ArrayList clipped = new ArrayList(matching.size());
      int matchingSize = matching.size();

      for (int index = 0; index < matchingSize; ++index) {
         SpanRange range = (SpanRange) matching.get(index);
         Object item = range.item;
         int clippedStart = FontDefaults.clamp(range.start, start, end) - start;
         int clippedEnd = FontDefaults.clamp(range.end, start, end) - start;
         clipped.add(new SpanRange(clippedStart, clippedEnd, item));
      }

      return clipped;
   }

   // Ranges intersect, or one contains the other; empty ranges count only when both ends agree.
   public static final boolean overlaps(int start, int end, int otherStart, int otherEnd) {
      // Examples: 2..5 and 5..5 do not overlap, 5..5 and 5..5 do, and 2..5 and 3..3 do.
      return Math.max(start, otherStart) < Math.min(end, otherEnd)
            || start <= otherStart && otherEnd <= end && (end != otherEnd || (otherStart == otherEnd) == (start == end))
            || otherStart <= start && end <= otherEnd && (otherEnd != end || (start == end) == (otherStart == otherEnd));
   }
}
