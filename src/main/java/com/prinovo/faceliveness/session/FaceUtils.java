/*
 * Turns frames into ML Kit input and chooses among detected faces: toInputImage prefers the
 * camera's media image with its rotation, and largestFace picks by box area.
 */
package com.prinovo.faceliveness.session;

import android.annotation.SuppressLint;
import android.graphics.PointF;

import androidx.camera.core.ImageProxy;

import com.prinovo.faceliveness.detector.face.Au10Face;
import com.prinovo.sdk.protocol.Au10Update;
import com.google.mlkit.vision.common.InputImage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class FaceUtils {

  @SuppressLint("UnsafeOptInUsageError")
  public static InputImage toInputImage(Au10Update u) {
    // A bitmap-only update has no media image, so it is wrapped with rotation 0.
    if (u.getImage() != null && u.getImage().getImage() != null) {
      ImageProxy image = u.getImage();

      return InputImage.fromMediaImage(image.getImage(), image.getImageInfo().getRotationDegrees());
    }

    return InputImage.fromBitmap(u.getBitmap(), 0);
  }

  /**
   * Keeps faces with positive x and y, so a face at x 0 is dropped; the input list is emptied, and
   * only the returned list holds results.
   */
  public static List<Au10Face> filterValidFaces(List<Au10Face> faces) {
    List<Au10Face> valid = new ArrayList<>();
    for (Au10Face f : faces) {
      PointF p = f.getPosition();
      if (p.x > 0 && p.y > 0) {
        valid.add(f);
      }
    }
    faces.clear();
    return valid;
  }

  public static Au10Face largestFace(List<Au10Face> faces) {
    // Null or empty input gives null.
    if (faces == null || faces.size() == 0) {
      return null;
    }
    if (faces.size() == 1) {
      return faces.get(0);
    }
    return Collections.max(faces, FaceUtils::compareArea);
  }

  private static int compareArea(Au10Face a, Au10Face b) {
    // Area difference cast to int, e.g. 100x100 against 90x90 gives 1900, so the first counts as
    // larger.
    return (int) (a.getWidth() * a.getHeight() - b.getWidth() * b.getHeight());
  }

}
