/*
 * Slices AnnotatedString ranges to a window [start, end): overlaps decides whether a range touches
 * the window, and clipRanges and spansInRange keep the ranges that do and rebase them so the
 * window start becomes 0. SpannedTextBuilder calls spansInRange and overlaps when it appends part
 * of an AnnotatedString.
 */
package app.text.span;

import java.util.ArrayList;
import java.util.List;

import kotlin.ranges.RangesKt;

import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.ParagraphStyle;
import androidx.compose.ui.text.SpanStyle;

public abstract class SpanUtils {
   /**
    * Empty text with no span, paragraph or annotation lists.
    */
   public static final AnnotatedString EMPTY;

   static {
      EMPTY = new AnnotatedString("", (List) null, (List) null, (List) null);
   }

   /**
    * Throws when start > end. Returns null both for a null list and when nothing overlaps, never
    * an empty list, and tags survive. Example: window [5,10) turns range [2,8) into [0,3).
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
            AnnotatedString.Range range = (AnnotatedString.Range) item;
            if (overlaps(start, end, range.getStart(), range.getEnd())) {
               matching.add(item);
            }
         }

         ArrayList clipped = new ArrayList(matching.size());
         int matchingSize = matching.size();

         for (int index = 0; index < matchingSize; ++index) {
            AnnotatedString.Range range = (AnnotatedString.Range) matching.get(index);
            clipped.add(new AnnotatedString.Range(range.getItem(), Math.max(start, range.getStart()) - start, Math.min(end, range.getEnd()) - start, range.getTag()));
         }

         if (!clipped.isEmpty()) {
            return clipped;
         }
      }
      return null;
   }

   public static final List spansInRange(AnnotatedString annotatedString, int start, int end) {
      if (start == end) {
         return null;
      }
      List spanList = annotatedString.getSpanStylesOrNull$ui_text_release();
      if (spanList == null) {
         return null;
      }
      // A window over the whole text needs no clipping, so the source list itself is returned;
      // otherwise a new list, possibly empty, is built.
      if (start == 0 && end >= annotatedString.getText().length()) {
         return spanList;
      }

      ArrayList matching = new ArrayList(spanList.size());
      int size = spanList.size();

      for (int index = 0; index < size; ++index) {
         Object item = spanList.get(index);
         AnnotatedString.Range range = (AnnotatedString.Range) item;
         if (overlaps(start, end, range.getStart(), range.getEnd())) {
            matching.add(item);
         }
      }

      ArrayList clipped = new ArrayList(matching.size());
      int matchingSize = matching.size();

      for (int index = 0; index < matchingSize; ++index) {
         AnnotatedString.Range range = (AnnotatedString.Range) matching.get(index);
         Object item = range.getItem();
         // Both ends are clamped into [start, end] and then shifted by -start, and the tag is
         // dropped: window [4,9) turns range [1,6) into [0,2).
         int clippedStart = RangesKt.coerceIn(range.getStart(), start, end) - start;
         int clippedEnd = RangesKt.coerceIn(range.getEnd(), start, end) - start;
         clipped.add(new AnnotatedString.Range(item, clippedStart, clippedEnd));
      }

      return clipped;
   }

   // Ranges intersect, or one contains the other; empty ranges count only when both ends agree.
   public static final boolean overlaps(int start, int end, int otherStart, int otherEnd) {
      // With window [0,5]: [3,3] overlaps, being empty and strictly inside; [5,5] does not, being
      // empty at the shared end while the window is not.
      return Math.max(start, otherStart) < Math.min(end, otherEnd)
            || start <= otherStart && otherEnd <= end && (end != otherEnd || (otherStart == otherEnd) == (start == end))
            || otherStart <= start && end <= otherEnd && (otherEnd != end || (start == end) == (otherStart == otherEnd));
   }
}
