/*
 * Builds an AnnotatedString step by step. Appended text goes into builder, and each span style,
 * paragraph style and annotation of an appended AnnotatedString is shifted by the builder length
 * at the time of the append and stored as a MutableSpanRange in spans, objectSpans or annotations.
 * The partial append uses SpanUtils to keep only the ranges touching the slice and to rebase them
 * to the slice start before that shift. build() reads the four fields without clearing them, so
 * later appends extend the same content.
 */
package app.text.span;

import java.util.ArrayList;
import java.util.List;

import kotlin.ranges.RangesKt;

import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.ParagraphStyle;
import androidx.compose.ui.text.SpanStyle;

/**
 * Accumulates text and three span lists. Every stored range is an absolute position in builder,
 * and build() freezes them into an AnnotatedString.
 */
public final class SpannedTextBuilder implements Appendable {
   /**
    * Annotation ranges with their tags, filled by both AnnotatedString append paths.
    */
   public final ArrayList annotations = new ArrayList<>();
   public final StringBuilder builder = new StringBuilder(16);
   /**
    * ParagraphStyle ranges, stored without tags.
    */
   public final ArrayList objectSpans = new ArrayList<>();
   /**
    * SpanStyle ranges, added only through addSpan.
    */
   public final ArrayList spans = new ArrayList<>();

   /**
    * builder is still empty here, so the initial text's ranges get offset 0.
    */
   public SpannedTextBuilder(AnnotatedString text) {
      this.appendSpanned(text);
   }

   /**
    * Positions are absolute in builder and are stored as given.
    */
   public final void addSpan(SpanStyle spanStyle, int start, int end) {
      this.spans.add(new MutableSpanRange(start, end, spanStyle));
   }

   @Override
   public final Appendable append(char c) {
      // Only builder changes; stored ranges keep their positions.
      this.builder.append(c);
      return this;
   }

   @Override
   public final Appendable append(CharSequence charSequence) {
      // Only an AnnotatedString brings its spans along; any other CharSequence adds characters only.
      if (charSequence instanceof AnnotatedString) {
         this.appendSpanned((AnnotatedString) charSequence);
         return this;
      } else {
         this.builder.append(charSequence);
         return this;
      }
   }

   public final void appendSpanned(AnnotatedString text) {
      // offset must be read before the text is appended; reading it afterwards would push every
      // range past the new text. Example: with "abc" already built, a span [0,2) of "de" is stored
      // as [3,5).
      int offset = this.builder.length();
      this.builder.append(text.getText());
      List ranges = text.getSpanStylesOrNull$ui_text_release();
      if (ranges != null) {
         int size = ranges.size();

         for (int index = 0; index < size; ++index) {
            AnnotatedString.Range range = (AnnotatedString.Range) ranges.get(index);
            this.addSpan((SpanStyle) range.getItem(), range.getStart() + offset, range.getEnd() + offset);
         }
      }

      // The same local is reused for paragraph styles and then annotations; each list may be null
      // when the source has none.
      ranges = text.getParagraphStylesOrNull$ui_text_release();
      if (ranges != null) {
         int size = ranges.size();

         for (int index = 0; index < size; ++index) {
            AnnotatedString.Range range = (AnnotatedString.Range) ranges.get(index);
            ParagraphStyle item = (ParagraphStyle) range.getItem();
            this.objectSpans.add(new MutableSpanRange(range.getStart() + offset, range.getEnd() + offset, item));
         }
      }

      ranges = text.getAnnotations$ui_text_release();
      if (ranges != null) {
         int size = ranges.size();

         for (int index = 0; index < size; ++index) {
            AnnotatedString.Range range = (AnnotatedString.Range) ranges.get(index);
            // Annotations keep their tag, while the paragraph styles above are stored without one.
            this.annotations.add(new MutableSpanRange(range.getItem(), range.getStart() + offset, range.getEnd() + offset, range.getTag()));
         }
      }

   }

   @Override
   public final Appendable append(CharSequence charSequence, int start, int end) {
      // Appends source[start, end) and only the ranges that overlap that slice, each clipped to
      // it, rebased to 0 and then shifted by offset. Example: builder length 10, slice [4,9),
      // source span [1,6): spansInRange gives [0,2), stored as [10,12).
      if (charSequence instanceof AnnotatedString) {
         AnnotatedString spanned = (AnnotatedString) charSequence;
         int offset = this.builder.length();
         String source = spanned.getText();
         // StringBuilder throws on an out-of-range slice here, before any range is recorded.
         this.builder.append(source, start, end);
         List spanList = SpanUtils.spansInRange(spanned, start, end);
         if (spanList != null) {
            int size = spanList.size();

            for (int index = 0; index < size; ++index) {
               AnnotatedString.Range range = (AnnotatedString.Range) spanList.get(index);
               this.addSpan((SpanStyle) range.getItem(), range.getStart() + offset, range.getEnd() + offset);
            }
         }

         List objectList;
         // An empty slice adds no paragraph styles, the same rule spansInRange applies to span
         // styles.
         if (start != end) {
            objectList = spanned.getParagraphStylesOrNull$ui_text_release();
            if (objectList != null) {
               // When the slice covers the whole source, start is 0 and no range needs clipping,
               // so the list is used as is.
               if (start != 0 || end < source.length()) {
                  ArrayList matching = new ArrayList(objectList.size());
                  int size = objectList.size();

                  for (int index = 0; index < size; ++index) {
                     Object item = objectList.get(index);
                     AnnotatedString.Range range = (AnnotatedString.Range) item;
                     if (SpanUtils.overlaps(start, end, range.getStart(), range.getEnd())) {
                        matching.add(item);
                     }
                  }

                  ArrayList clipped = new ArrayList(matching.size());
                  int matchingSize = matching.size();

                  for (int index = 0; index < matchingSize; ++index) {
                     AnnotatedString.Range range = (AnnotatedString.Range) matching.get(index);
                     Object item = range.getItem();
                     // Same clamp-and-rebase as SpanUtils.spansInRange, written inline because
                     // that helper only reads span styles.
                     int clippedStart = RangesKt.coerceIn(range.getStart(), start, end) - start;
                     int clippedEnd = RangesKt.coerceIn(range.getEnd(), start, end) - start;
                     clipped.add(new AnnotatedString.Range(item, clippedStart, clippedEnd));
                  }

                  objectList = clipped;
               }
            }
         } else {
            objectList = null;
         }

         if (objectList != null) {
            int size = objectList.size();

            for (int index = 0; index < size; ++index) {
               AnnotatedString.Range range = (AnnotatedString.Range) objectList.get(index);
               ParagraphStyle item = (ParagraphStyle) range.getItem();
               this.objectSpans.add(new MutableSpanRange(range.getStart() + offset, range.getEnd() + offset, item));
            }
         }

         List annotationList = null;
         if (start != end) {
            List sourceAnnotations = spanned.getAnnotations$ui_text_release();
            if (sourceAnnotations != null) {
               if (start != 0 || end < source.length()) {
                  ArrayList matching = new ArrayList(sourceAnnotations.size());
                  int size = sourceAnnotations.size();

                  for (int index = 0; index < size; ++index) {
                     Object item = sourceAnnotations.get(index);
                     AnnotatedString.Range range = (AnnotatedString.Range) item;
                     if (SpanUtils.overlaps(start, end, range.getStart(), range.getEnd())) {
                        matching.add(item);
                     }
                  }

                  ArrayList clipped = new ArrayList(matching.size());
                  int matchingSize = matching.size();

                  for (int index = 0; index < matchingSize; ++index) {
                     AnnotatedString.Range range = (AnnotatedString.Range) matching.get(index);
                     // Unlike the paragraph path, the clipped annotation keeps its tag.
                     String tag = range.getTag();
                     Object item = range.getItem();
                     int clippedStart = RangesKt.coerceIn(range.getStart(), start, end) - start;
                     int clippedEnd = RangesKt.coerceIn(range.getEnd(), start, end) - start;
                     clipped.add(new AnnotatedString.Range(item, clippedStart, clippedEnd, tag));
                  }

                  sourceAnnotations = clipped;
               }

               annotationList = sourceAnnotations;
            }
         }

         if (annotationList != null) {
            int size = annotationList.size();

            for (int index = 0; index < size; ++index) {
               AnnotatedString.Range range = (AnnotatedString.Range) annotationList.get(index);
               this.annotations.add(new MutableSpanRange(range.getItem(), range.getStart() + offset, range.getEnd() + offset, range.getTag()));
            }
         }

         return this;
      } else {
         // Other CharSequences add only their characters in [start, end).
         this.builder.append(charSequence, start, end);
         return this;
      }
   }

   public final AnnotatedString build() {
      // Each MutableSpanRange becomes a Range through toRange, which is given the current text
      // length.
      String text = this.builder.toString();
      ArrayList spanList = new ArrayList(this.spans.size());
      int size = this.spans.size();

      for (int index = 0; index < size; ++index) {
         spanList.add(((MutableSpanRange) this.spans.get(index)).toRange(this.builder.length()));
      }

      // Empty lists are passed as null rather than as empty lists.
      if (spanList.isEmpty()) {
         spanList = null;
      }

      ArrayList objectList = new ArrayList(this.objectSpans.size());
      size = this.objectSpans.size();

      for (int index = 0; index < size; ++index) {
         objectList.add(((MutableSpanRange) this.objectSpans.get(index)).toRange(this.builder.length()));
      }

      if (objectList.isEmpty()) {
         objectList = null;
      }

      ArrayList annotationList = new ArrayList(this.annotations.size());
      size = this.annotations.size();

      for (int index = 0; index < size; ++index) {
         annotationList.add(((MutableSpanRange) this.annotations.get(index)).toRange(this.builder.length()));
      }

      if (annotationList.isEmpty()) {
         annotationList = null;
      }

      // Lists go in AnnotatedString's order: span styles, paragraph styles, annotations.
      return new AnnotatedString(text, spanList, objectList, annotationList);
   }
}
