// Stand-in for the XPopup library (not served by any registry here): builds and configures popups.
package com.lxj.xpopup;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener;
import com.lxj.xpopup.interfaces.XPopupCallback;
import com.lxj.xpopup.interfaces.XPopupImageLoader;

import java.util.List;

public class XPopup {

    public static class Builder {
        private final Context context;
        private boolean dismissOnTouchOutside = true;
        private boolean dismissOnBackPressed = true;
        private View atView;
        private PopupPosition popupPosition;
        private XPopupCallback callback;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder dismissOnTouchOutside(boolean dismiss) {
            dismissOnTouchOutside = dismiss;
            return this;
        }

        public Builder dismissOnBackPressed(boolean dismiss) {
            dismissOnBackPressed = dismiss;
            return this;
        }

        public Builder atView(View view) {
            atView = view;
            return this;
        }

        public Builder popupPosition(PopupPosition position) {
            popupPosition = position;
            return this;
        }

        public Builder setPopupCallback(XPopupCallback callback) {
            this.callback = callback;
            return this;
        }

        public BasePopupView asCustom(BasePopupView popupView) {
            popupView.setOptions(dismissOnTouchOutside, dismissOnBackPressed, atView, popupPosition, callback);
            return popupView;
        }

        /** Shows urls from currentPosition; the paging and placeholder styling arguments are not used here. */
        public ImageViewerPopupView asImageViewer(ImageView srcView, int currentPosition, List<Object> urls,
                                                  boolean isInfinite, boolean isShowPlaceholder,
                                                  int placeholderColor, int placeholderStroke, int placeholderRadius,
                                                  boolean isShowSaveBtn, OnSrcViewUpdateListener srcViewUpdateListener,
                                                  XPopupImageLoader imageLoader) {
            // No save button is shown whatever isShowSaveBtn says, unlike the library's viewer,
            // which offers one to store the image.
            ImageViewerPopupView popupView = new ImageViewerPopupView(context, srcView, currentPosition, urls,
                    srcViewUpdateListener, imageLoader);
            asCustom(popupView);
            return popupView;
        }
    }
}
