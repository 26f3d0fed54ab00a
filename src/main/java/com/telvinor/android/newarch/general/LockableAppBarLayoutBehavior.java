/*
 * An AppBarLayout behavior whose drag callback refuses drags while the locked flag is set.
 * setLocked flips that flag at runtime.
 */
package com.telvinor.android.newarch.general;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;

import com.google.android.material.appbar.AppBarLayout;

public class LockableAppBarLayoutBehavior extends AppBarLayout.Behavior {

    private boolean locked = false;

    /**
     * The (Context, AttributeSet) constructor lets the behavior be declared from layout XML.
     */
    public LockableAppBarLayoutBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
        setDragCallback(new DragCallback() {
            @Override
            public boolean canDrag(@NonNull AppBarLayout appBarLayout) {
                // canDrag reads the flag on each drag attempt. A setLocked call therefore applies
                // to the next drag without rebuilding the behavior.
                if (locked)
                    return false;
                return true;
            }
        });
    }

    public void setLocked(boolean isLocked) {
        locked = isLocked;
    }

}
