package com.hello.callerid.ui.editProfile;

/**
 * Runs one of four static actions on EditProfileActivity, picked by index: 0 scrolls to the bottom,
 * 1 focuses the name, 2 closes the screen.
 */
public final class EditProfileRunnable implements Runnable {
    public final int index;
    public final EditProfileActivity activity;

    public EditProfileRunnable(EditProfileActivity editProfileActivity, int index) {
        this.index = index;
        this.activity = editProfileActivity;
    }

    @Override
    public final void run() {
        switch (this.index) {
            case 0:
                EditProfileActivity.scrollToBottom(this.activity);
                return;
            case 1:
                EditProfileActivity.focusName(this.activity);
                return;
            case 2:
                EditProfileActivity.closeScreen(this.activity);
                return;
            // Every other index, including negatives, shows the bio's length.
            default:
                EditProfileActivity.showBioLength(this.activity);
                return;
        }
    }
}
