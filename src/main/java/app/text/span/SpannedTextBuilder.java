package app.text.span;

import java.util.ArrayList;
import java.util.List;

import ui.FontDefaults;

/**
 * Accumulates text and three span lists. Every stored range is an absolute position in builder,
 * and build() freezes them into a SpannedText.
 */
public final class SpannedTextBuilder implements Appendable {
   public final ArrayList annotations = new ArrayList<>();
   public final StringBuilder builder = new StringBuilder(16);
   public final ArrayList objectSpans = new ArrayList<>();
   public final ArrayList spans = new ArrayList<>();

   public SpannedTextBuilder(SpannedText text) {
      new ArrayList<>();
      // Initial content goes through appendSpanned at offset 0, so its spans keep their positions.
      this.appendSpanned(text);
   }

   /**
    * start and end are absolute positions in the builder text.
    */
   public final void addSpan(FilterProperty spanStyle, int start, int end) {
      this.spans.add(new MutableSpanRange(start, end, spanStyle));
   }

   @Override
   public final Appendable append(char c) {
      this.builder.append(c);
      return this;
   }

   @Override
   public final Appendable append(CharSequence charSequence) {
      // Only a SpannedText brings its spans along; any other CharSequence adds characters only.
      if (charSequence instanceof SpannedText) {
         this.appendSpanned((SpannedText) charSequence);
         return this;
      } else {
         this.builder.append(charSequence);
         return this;
      }
   }

   public final void appendSpanned(SpannedText text) {
      // Read the offset before appending; if it were read afterwards, every span would land
      // text.length() too far right.
      int offset = this.builder.length();
      this.builder.append(text.text);
      List ranges = text.spans;
      if (ranges != null) {
         int size = ranges.size();

         for (int index = 0; index < size; ++index) {
            SpanRange range = (SpanRange) ranges.get(index);
            this.addSpan((FilterProperty) range.item, range.start + offset, range.end + offset);
         }
      }

      ranges = text.objectSpans;
      if (ranges != null) {
         int size = ranges.size();

         for (int index = 0; index < size; ++index) {
            SpanRange range = (SpanRange) ranges.get(index);
            SpanObject item = (SpanObject) range.item;
            this.objectSpans.add(new MutableSpanRange(range.start + offset, range.end + offset, item));
         }
      }

      ranges = text.annotations;
      if (ranges != null) {
         int size = ranges.size();

         for (int index = 0; index < size; ++index) {
            SpanRange range = (SpanRange) ranges.get(index);
            this.annotations.add(new MutableSpanRange(range.item, range.start + offset, range.end + offset, range.tag));
         }
      }

   }

   @Override
   public final Appendable append(CharSequence charSequence, int start, int end) {
      if (charSequence instanceof SpannedText) {
         SpannedText spanned = (SpannedText) charSequence;
         // The offset is taken before the slice is appended, as in appendSpanned.
         int offset = this.builder.length();
         String source = spanned.text;
         this.builder.append(source, start, end);
         // Returned ranges are clipped to start..end and rebased to start, so adding offset places
         // them. For an empty slice it returns null.
         List spanList = SpanUtils.spansInRange(spanned, start, end);
         if (spanList != null) {
            int size = spanList.size();

            for (int index = 0; index < size; ++index) {
               SpanRange range = (SpanRange) spanList.get(index);
               this.addSpan((FilterProperty) range.item, range.start + offset, range.end + offset);
            }
         }

         List objectList;
         // An empty slice copies no object spans or annotations.
         if (start != end) {
            objectList = spanned.objectSpans;
            if (objectList != null) {
               // Slicing the whole text reuses the source list unfiltered; otherwise only
               // overlapping ranges are kept, clipped to the slice.
               if (start != 0 || end < source.length()) {
                  ArrayList matching = new ArrayList(objectList.size());
                  int size = objectList.size();

                  for (int index = 0; index < size; ++index) {
                     Object item = objectList.get(index);
                     SpanRange range = (SpanRange) item;
                     if (SpanUtils.overlaps(start, end, range.start, range.end)) {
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

                  objectList = clipped;
               }
            }
         } else {
            objectList = null;
         }

         if (objectList != null) {
            int size = objectList.size();

            for (int index = 0; index < size; ++index) {
               SpanRange range = (SpanRange) objectList.get(index);
               SpanObject item = (SpanObject) range.item;
               this.objectSpans.add(new MutableSpanRange(range.start + offset, range.end + offset, item));
            }
         }

         List annotationList = null;
         if (start != end) {
            List sourceAnnotations = spanned.annotations;
            if (sourceAnnotations != null) {
               // Same rule as for object spans, but the clipped copies keep their tag.
               if (start != 0 || end < source.length()) {
                  ArrayList matching = new ArrayList(sourceAnnotations.size());
                  int size = sourceAnnotations.size();

                  for (int index = 0; index < size; ++index) {
                     Object item = sourceAnnotations.get(index);
                     SpanRange range = (SpanRange) item;
                     if (SpanUtils.overlaps(start, end, range.start, range.end)) {
                        matching.add(item);
                     }
                  }

                  ArrayList clipped = new ArrayList(matching.size());
                  int matchingSize = matching.size();

                  for (int index = 0; index < matchingSize; ++index) {
                     SpanRange range = (SpanRange) matching.get(index);
                     String tag = range.tag;
                     Object item = range.item;
                     int clippedStart = FontDefaults.clamp(range.start, start, end) - start;
                     int clippedEnd = FontDefaults.clamp(range.end, start, end) - start;
                     clipped.add(new SpanRange(item, clippedStart, clippedEnd, tag));
                  }

                  sourceAnnotations = clipped;
               }

               annotationList = sourceAnnotations;
            }
         }

         if (annotationList != null) {
            int size = annotationList.size();

            for (int index = 0; index < size; ++index) {
               SpanRange range = (SpanRange) annotationList.get(index);
               this.annotations.add(new MutableSpanRange(range.item, range.start + offset, range.end + offset, range.tag));
            }
         }

         return this;
      } else {
         this.builder.append(charSequence, start, end);
         return this;
      }
   }

   public final SpannedText build() {
      String text = this.builder.toString();
      ArrayList spanList = new ArrayList(this.spans.size());
      int size = this.spans.size();

      for (int index = 0; index < size; ++index) {
         // Every range is converted against the final text length.
         spanList.add(((MutableSpanRange) this.spans.get(index)).toRange(this.builder.length()));
      }

      // Empty lists become null, so the result never carries an empty span list.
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

      return new SpannedText(text, spanList, objectList, annotationList);
   }
}
