/*
 * Wraps FragmentManager transactions used to move between screens. Each helper builds a
 * transaction, chooses enter, exit and pop animations (mostly mirrored for right-to-left layouts
 * via DeviceUtils.isRTL), replaces the fragment in a container and commits asynchronously. Every
 * helper except removeFragment and the two pop methods returns -1 without committing once the
 * manager's state is saved, since a commit after that point throws IllegalStateException.
 * Otherwise the result is commit()'s value: the back-stack entry id only when the transaction was
 * added to the back stack, and a negative number when it was not, so -1 alone does not prove
 * nothing happened.
 */
package com.garmin.android.lib.base;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

public class FragmentUtils {

    /**
     * Index 0 is the oldest entry, so popping it inclusively pops every entry and empties the back
     * stack; with no entries nothing happens, and the pop itself runs asynchronously.
     */
    public static void popTopFragment(FragmentManager fm) {
        if (fm.getBackStackEntryCount() > 0) {
            fm.popBackStack(fm.getBackStackEntryAt(0).getId(), FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }
    }

    /**
     * Pops back to the entry named tag and removes that entry too; the name is the backstackName
     * or tag the methods below pass to addToBackStack, and a name with no matching entry pops
     * nothing.
     */
    public static void popBackStackTo(FragmentManager fm, String tag) {
        fm.popBackStack(tag, FragmentManager.POP_BACK_STACK_INCLUSIVE);
    }

    /**
     * Returns without changes when fm.isStateSaved() holds. A null fragment is likewise ignored.
     */
    public static void removeFragment(FragmentManager fm, Fragment fragment, boolean now) {
        if (fm.isStateSaved()) {
            return;
        }
        if (fragment != null) {
            // No back-stack entry is added, so Back cannot undo the removal; commitNow applies it
            // before returning, while commit queues it.
            FragmentTransaction ftxn = fm.beginTransaction();
            ftxn.remove(fragment);

            if (now) {
                ftxn.commitNow();
            } else {
                ftxn.commit();
            }
        }
    }

    /**
     * Returns -1 when fm.isStateSaved() holds and nothing is committed; callers must treat -1 as no
     * transaction.
     */
    public static int replaceFragmentSlide(FragmentManager fm, int containerViewId, Fragment fragment, String backstackName, String tag) {
        if (fm.isStateSaved()) {
            return -1;
        }

        int commitId;
        // The four animations are enter, exit, popEnter and popExit; under RTL the forward and
        // back slides swap so motion follows reading direction, and Back plays the opposite slide.
        if (!DeviceUtils.isRTL()) {
            commitId = fm.beginTransaction().addToBackStack(backstackName).setCustomAnimations(AnimResources.slideForwardEnter, AnimResources.slideForwardExit, AnimResources.slideBackEnter, AnimResources.slideBackExit).replace(containerViewId, fragment, tag).commit();
        } else {
            commitId = fm.beginTransaction().addToBackStack(backstackName).setCustomAnimations(AnimResources.slideBackEnter, AnimResources.slideBackExit, AnimResources.slideForwardEnter, AnimResources.slideForwardExit).replace(containerViewId, fragment, tag).commit();
        }

        return commitId;
    }

    /**
     * Returns -1 and commits nothing when fm.isStateSaved() holds, or when the fragment is already
     * added (one restored after recreation, found again by its tag): replacing it with itself would
     * only stack a back-stack entry whose pop shows no change.
     */
    public static int addFragment(FragmentManager fm, int containerViewId, Fragment fragment, boolean addToBackStack, String tag) {
        if (fm.isStateSaved() || fragment.isAdded()) {
            return -1;
        }

        int commitId;
        FragmentTransaction ftxn = fm.beginTransaction();
        // Uses replace, so any fragment already in the container is removed; no animations are
        // set.
        ftxn.replace(containerViewId, fragment, tag);
        if (addToBackStack) {
            // The tag doubles as the back-stack name, so popBackStackTo(fm, tag) can later return
            // past this entry.
            ftxn.addToBackStack(tag);
        }

        commitId = ftxn.commit();
        return commitId;
    }

    /**
     * Replaces the container's fragment with the given enter and exit animations. Returns -1 when
     * fm.isStateSaved() holds and nothing is committed.
     */
    public static int replaceFragment(FragmentManager fm, int containerViewId, Fragment fragment, boolean addToBackStack, String tag, int enterAnim, int exitAnim) {
        if (fm.isStateSaved()) {
            return -1;
        }

        FragmentTransaction ftxn = fm.beginTransaction();
        // The two-argument form leaves the pop animations unset, so Back reverses this transaction
        // without animation.
        ftxn.setCustomAnimations(enterAnim, exitAnim);
        ftxn.replace(containerViewId, fragment, tag);
        if (addToBackStack) {
            ftxn.addToBackStack(tag);
        }

        return ftxn.commit();
    }

    /**
     * Replaces the container's fragment with the forward slide used between screens, mirrored in
     * right-to-left layouts. Returns -1 when fm.isStateSaved() holds and nothing is committed.
     */
    public static int replaceFragmentWithDriveAnimation(FragmentManager fm, int containerViewId, Fragment fragment, boolean addToBackStack, String tag) {
        return DeviceUtils.isRTL()
                ? replaceFragment(fm, containerViewId, fragment, addToBackStack, tag, AnimResources.slideBackEnter, AnimResources.slideBackExit)
                : replaceFragment(fm, containerViewId, fragment, addToBackStack, tag, AnimResources.slideForwardEnter, AnimResources.slideForwardExit);
    }

    public static int addFragmentSlide(FragmentManager fm, int containerViewId, Fragment fragment, boolean addToBackStack, String tag) {
        if (fm.isStateSaved()) {
            return -1;
        }

        int commitId;
        FragmentTransaction ftxn = fm.beginTransaction();

        // Only enter and exit are set, so unlike addFragmentSlideForward, popping this entry plays
        // no animation; RTL swaps in the back slides.
        if (!DeviceUtils.isRTL()) {
            ftxn.setCustomAnimations(AnimResources.slideForwardEnter, AnimResources.slideForwardExit);
        } else {
            ftxn.setCustomAnimations(AnimResources.slideBackEnter, AnimResources.slideBackExit);
        }

        ftxn.replace(containerViewId, fragment, tag);
        if (addToBackStack) {
            ftxn.addToBackStack(tag);
        }

        commitId = ftxn.commit();
        return commitId;
    }

    public static int addFragmentSlideForward(FragmentManager fm, int containerViewId, Fragment fragment, boolean addToBackStack, String tag) {
        if (fm.isStateSaved()) {
            return -1;
        }

        int commitId;
        FragmentTransaction ftxn = fm.beginTransaction();

        if (!DeviceUtils.isRTL()) {
            ftxn.setCustomAnimations(AnimResources.slideForwardEnter, AnimResources.slideForwardExit, AnimResources.slideBackEnter, AnimResources.slideBackExit);
        } else {
            ftxn.setCustomAnimations(AnimResources.slideBackEnter, AnimResources.slideBackExit, AnimResources.slideForwardEnter, AnimResources.slideForwardExit);
        }

        ftxn.replace(containerViewId, fragment, tag);

        if (addToBackStack) {
            ftxn.addToBackStack(tag);
        }

        commitId = ftxn.commit();
        return commitId;
    }

    public static int addFragmentSlideReverse(FragmentManager fm, int containerViewId, Fragment fragment, boolean addToBackStack, String tag) {
        if (fm.isStateSaved()) {
            return -1;
        }

        int commitId;
        FragmentTransaction ftxn = fm.beginTransaction();

        // Mirror image of addFragmentSlideForward: in left-to-right layouts the back slides play
        // on enter and exit and the forward slides play on pop, and RTL reverses that.
        if (DeviceUtils.isRTL()) {
            ftxn.setCustomAnimations(AnimResources.slideForwardEnter, AnimResources.slideForwardExit, AnimResources.slideBackEnter, AnimResources.slideBackExit);
        } else {
            ftxn.setCustomAnimations(AnimResources.slideBackEnter, AnimResources.slideBackExit, AnimResources.slideForwardEnter, AnimResources.slideForwardExit);
        }
        ftxn.replace(containerViewId, fragment, tag);

        if (addToBackStack) {
            ftxn.addToBackStack(tag);
        }

        commitId = ftxn.commit();
        return commitId;
    }

    public static int addFragmentFade(FragmentManager fm, int containerViewId, Fragment fragment, boolean addToBackStack, String tag) {
        if (fm.isStateSaved()) {
            return -1;
        }

        int commitId;
        FragmentTransaction ftxn = fm.beginTransaction();
        int fadeInAnimId = AnimResources.fadeIn;
        int fadeOutAnimId = AnimResources.fadeOut;
        // The same fade pair plays both when the transaction is applied and when it is popped.
        ftxn.setCustomAnimations(fadeInAnimId, fadeOutAnimId, fadeInAnimId, fadeOutAnimId);
        ftxn.replace(containerViewId, fragment, tag);
        if (addToBackStack) {
            ftxn.addToBackStack(tag);
        }

        commitId = ftxn.commit();
        return commitId;
    }

    public static int addFragmentFadeReverse(FragmentManager fm, int containerViewId, Fragment fragment, boolean addToBackStack, String tag) {
        if (fm.isStateSaved()) {
            return -1;
        }

        int commitId;
        FragmentTransaction ftxn = fm.beginTransaction();
        // The reverse fade is used for entering and for the pop exit, with plain fades in the
        // other two slots.
        ftxn.setCustomAnimations(AnimResources.fadeReverseEnter, AnimResources.fadeOut, AnimResources.fadeIn, AnimResources.fadeReversePopExit);
        ftxn.replace(containerViewId, fragment, tag);
        if (addToBackStack) {
            ftxn.addToBackStack(tag);
        }

        commitId = ftxn.commit();
        return commitId;
    }

}
