package com.hello.callerid.ui.editProfile;

/**
 * Runs one of four static actions on EditProfileActivity, picked by index. Action names are not in
 * index order: index 1 runs the third action and index 2 the second.
 */
public final class EditProfileRunnable implements Runnable {
    public final int index;
    public final EditProfileActivity activity;

    public EditProfileRunnable(EditProfileActivity editProfileActivity, int i) {
        this.index = i;
        this.activity = editProfileActivity;
    }

    @Override
    public final void run() {
        int i = this.index;
        EditProfileActivity editProfileActivity = this.activity;
        switch (i) {
            case 0:
                EditProfileActivity.runFirstPostedAction(editProfileActivity);
                return;
            case 1:
                EditProfileActivity.runThirdPostedAction(editProfileActivity);
                return;
            case 2:
                EditProfileActivity.runSecondPostedAction(editProfileActivity);
                return;
            // Every other index, including negatives, runs the fourth action.
            default:
                EditProfileActivity.runFourthPostedAction(editProfileActivity);
                return;
        }
    }
}
