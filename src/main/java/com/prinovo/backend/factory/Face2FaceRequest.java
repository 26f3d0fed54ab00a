/*
 * Describes a face-to-face comparison request for the backend by fixing its endpoint path and
 * collecting media items added through two chaining setters. The request counts as complete only
 * when items of types 3 and 7 are both present. getRequiredDataTypes lists whichever of the two
 * are still missing, 3 before 7, so an empty list means the request is ready.
 */
package com.prinovo.backend.factory;

import android.graphics.Bitmap;

import com.prinovo.backend.base.BaseRequestFactory;
import com.prinovo.backend.MediaItem;
import com.prinovo.sdk.protocol.FeatureSessionResult;

import java.util.ArrayList;

public class Face2FaceRequest extends BaseRequestFactory {

    @Override
    public String getPath() {
        return "/FaceToFaceComparison/v1/BeginProcessingRequest";
    }

    @Override
    public ArrayList<Integer> getRequiredDataTypes() {
        ArrayList<Integer> dataTypes = new ArrayList<>();
        if (!hasRequestType(3))
            dataTypes.add(3);
        if (!hasRequestType(7))
            dataTypes.add(7);
        return dataTypes;
    }

    @Override
    public boolean hasMinimumRequirement() {
        return hasRequestType(3) &&
                hasRequestType(7);
    }

    public Face2FaceRequest setFaceForComparison(Bitmap reference){
        addRequestType(new MediaItem(reference));
        return this;
    }

    public Face2FaceRequest setFaceLiveness(FeatureSessionResult face2FaceInput){
        addRequestType(new MediaItem(face2FaceInput, 3));
        return this;
    }
}
