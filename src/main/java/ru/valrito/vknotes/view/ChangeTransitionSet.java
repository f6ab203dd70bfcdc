/*
 * Groups a ChangeTransform and a ChangeBounds transition that run together. MainActivity sets it
 * as the shared-element enter and return transition of the note editor on Lollipop and later.
 */
package ru.valrito.vknotes.view;

import android.annotation.TargetApi;
import android.os.Build;
import android.transition.ChangeBounds;
import android.transition.ChangeTransform;
import android.transition.TransitionSet;

@TargetApi(Build.VERSION_CODES.LOLLIPOP)
public class ChangeTransitionSet extends TransitionSet {

    public ChangeTransitionSet() {
        setOrdering(ORDERING_TOGETHER);
        addTransition(new ChangeTransform()).addTransition(new ChangeBounds());
    }
}
