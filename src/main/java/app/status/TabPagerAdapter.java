/*
 * Supplies the pages of a tab pager: position 1 is a SavedVideosFragment, 2 is a
 * SavedFilesFragment, and every other position is a StatusFolderHolder. The page count is fixed
 * when the adapter is built.
 */
package app.status;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import app.statuses.SavedFilesFragment;
import app.statuses.SavedVideosFragment;
import app.statuses.StatusFolderHolder;

public class TabPagerAdapter extends FragmentPagerAdapter {

    private final int pageCount;

    public TabPagerAdapter(FragmentManager fm, int pageCount) {
        super(fm);
        this.pageCount = pageCount;
    }

    @Override
    public int getCount() {
        return pageCount;
    }

    @Override
    public Fragment getItem(int position) {
        // Each call builds a new fragment, and a pageCount above three adds more
        // StatusFolderHolder pages.
        if (position == 1) {
            return new SavedVideosFragment();
        } else if (position == 2) {
            return new SavedFilesFragment();
        } else {
            return new StatusFolderHolder();
        }
    }
}
