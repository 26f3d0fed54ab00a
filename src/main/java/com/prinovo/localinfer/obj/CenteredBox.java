/*
 * Holds one detection as a center point, width, height, confidence and class index, with value
 * equality over all six fields and setters that change a box in place. The copy method and its
 * bitmask variant build new boxes rather than changing this one. The componentN getters return the
 * fields in constructor parameter order.
 */
package com.prinovo.localinfer.obj;

public final class CenteredBox {
   private float centerX;
   private float centerY;
   private float centeredWidth;
   private float centeredHeight;
   private float confidence;
   private int classification;

   public CenteredBox(float centerX, float centerY, float centeredWidth, float centeredHeight, float confidence, int detectedClassIndex) {
      this.centerX = centerX;
      this.centerY = centerY;
      this.centeredWidth = centeredWidth;
      this.centeredHeight = centeredHeight;
      this.confidence = confidence;
      this.classification = detectedClassIndex;
   }

   /**
    * Takes none of this box's field values; each field of the new box comes from an argument, so
    * callers that want to keep some current values use copy$default.
    */
   public final CenteredBox copy(float centerX, float centerY, float centeredWidth, float centeredHeight, float confidence, int detectedClassIndex) {
      return new CenteredBox(centerX, centerY, centeredWidth, centeredHeight, confidence, detectedClassIndex);
   }

   // Each bit of mask selects the current value of the matching field instead of the given argument
   public static CenteredBox copy$default(CenteredBox box, float centerX, float centerY, float centeredWidth, float centeredHeight, float confidence, int detectedClassIndex, int mask, Object marker) {
      // Example: mask 0x11 sets bits 1 and 0x10, so the new box keeps box's centerX and confidence
      // and takes the other four values from the arguments; mask 0 takes every argument and 0x3F
      // copies the box unchanged.
      return box.copy((mask & 1) != 0 ? box.centerX : centerX,
              (mask & 2) != 0 ? box.centerY : centerY,
              (mask & 4) != 0 ? box.centeredWidth : centeredWidth,
              (mask & 8) != 0 ? box.centeredHeight : centeredHeight,
              (mask & 0x10) != 0 ? box.confidence : confidence,
              (mask & 0x20) != 0 ? box.classification : detectedClassIndex);
   }

   /**
    * component1 through component6 follow constructor order: centerX, centerY, width, height,
    * confidence, class index.
    */
   public final float component1() {
      return this.centerX;
   }

   public final float component2() {
      return this.centerY;
   }

   public final float component3() {
      return this.centeredWidth;
   }

   public final float component4() {
      return this.centeredHeight;
   }

   public final float component5() {
      return this.confidence;
   }

   public final int component6() {
      return this.classification;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof CenteredBox)) {
         return false;
      } else {
         CenteredBox o = (CenteredBox) other;
         // Float.compare is used rather than == so that NaN equals NaN and 0.0f differs from
         // -0.0f, which keeps equals in line with Float.hashCode.
         if (Float.compare(this.centerX, o.centerX) != 0) {
            return false;
         } else if (Float.compare(this.centerY, o.centerY) != 0) {
            return false;
         } else if (Float.compare(this.centeredWidth, o.centeredWidth) != 0) {
            return false;
         } else if (Float.compare(this.centeredHeight, o.centeredHeight) != 0) {
            return false;
         } else if (Float.compare(this.confidence, o.confidence) != 0) {
            return false;
         } else {
            return this.classification == o.classification;
         }
      }
   }

   @Override
   public int hashCode() {
      // Combines all fields in the same order with a multiplier of 31, so boxes that are equal
      // under equals always get the same hash.
      int result = Float.hashCode(this.centerX);
      result = result * 31 + Float.hashCode(this.centerY);
      result = result * 31 + Float.hashCode(this.centeredWidth);
      result = result * 31 + Float.hashCode(this.centeredHeight);
      result = result * 31 + Float.hashCode(this.confidence);
      return result * 31 + Integer.hashCode(this.classification);
   }

   @Override
   public String toString() {
      // The result begins with a space and labels every field, with the class shown as its raw
      // index.
      return " Center X: " + centerX +
              " Center Y: " + centerY +
              " Centered Width: " + centeredWidth +
              " Centered Height: " + centeredHeight +
              " Confidence: " + confidence +
              " Classification: " + classification;
   }

   public final float getCenterX() {
      return this.centerX;
   }

   /**
    * Every setter changes a field that equals and hashCode use, so changing a box stored in a
    * HashSet or used as a HashMap key leaves it under its old hash.
    */
   public final void setCenterX(float centerX) {
      this.centerX = centerX;
   }

   public final float getCenterY() {
      return this.centerY;
   }

   public final void setCenterY(float centerY) {
      this.centerY = centerY;
   }

   public final float getCenteredWidth() {
      return this.centeredWidth;
   }

   public final void setCenteredWidth(float centeredWidth) {
      this.centeredWidth = centeredWidth;
   }

   public final float getCenteredHeight() {
      return this.centeredHeight;
   }

   public final void setCenteredHeight(float centeredHeight) {
      this.centeredHeight = centeredHeight;
   }

   public final float getConfidence() {
      return this.confidence;
   }

   public final void setConfidence(float confidence) {
      this.confidence = confidence;
   }

   public final int getClassification() {
      return this.classification;
   }

   public final void setClassification(int classification) {
      this.classification = classification;
   }
}
