/*
 * Lazily creates a single shared instance that passes a chosen bookmark's osi and verse from the
 * caller of notifySelectedBookmark to the one subscribed listener. A later subscription replaces
 * the earlier one.
 */
package com.calvebex.biblecommon;

public class CommonSharedContent {
    private static  CommonSharedContent commonSharedContent;
    private static SelectedBookmarkListener bookmarkSelectListener;

    public interface SelectedBookmarkListener{
        void showBookmark(String osi, String verse);
    }

    public void suscribeSelectedBookmark(SelectedBookmarkListener listener){
        this.bookmarkSelectListener = listener;
    }

    /**
     * A listener must be subscribed first, because it is called without a null check.
     */
    public void notifySelectedBookmark(String osi, String verse){

        this.bookmarkSelectListener.showBookmark(osi, verse);
    }



    private CommonSharedContent(){

    }

    public static CommonSharedContent getCommonSharedContent(){

        if(commonSharedContent == null){
            commonSharedContent = new CommonSharedContent();
        }

        return commonSharedContent;
    }
}
