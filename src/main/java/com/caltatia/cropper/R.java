package com.caltatia.cropper;

public final class R {
    private R() {}

    public static final class attr {
        public static int cropAspectRatioX = 2130903392;
        public static int cropAspectRatioY = 2130903393;
        public static int cropAutoZoomEnabled = 2130903394;
        public static int cropBackgroundColor = 2130903395;
        public static int cropBorderCornerColor = 2130903396;
        public static int cropBorderCornerLength = 2130903397;
        public static int cropBorderCornerOffset = 2130903398;
        public static int cropBorderCornerThickness = 2130903399;
        public static int cropBorderLineColor = 2130903400;
        public static int cropBorderLineThickness = 2130903401;
        public static int cropFixAspectRatio = 2130903402;
        public static int cropFlipHorizontally = 2130903403;
        public static int cropFlipVertically = 2130903404;
        public static int cropGuidelines = 2130903405;
        public static int cropGuidelinesColor = 2130903406;
        public static int cropGuidelinesThickness = 2130903407;
        public static int cropInitialCropWindowPaddingRatio = 2130903408;
        public static int cropMaxCropResultHeightPX = 2130903409;
        public static int cropMaxCropResultWidthPX = 2130903410;
        public static int cropMaxZoom = 2130903411;
        public static int cropMinCropResultHeightPX = 2130903412;
        public static int cropMinCropResultWidthPX = 2130903413;
        public static int cropMinCropWindowHeight = 2130903414;
        public static int cropMinCropWindowWidth = 2130903415;
        public static int cropMultiTouchEnabled = 2130903416;
        public static int cropSaveBitmapToInstanceState = 2130903417;
        public static int cropScaleType = 2130903418;
        public static int cropShape = 2130903419;
        public static int cropShowCropOverlay = 2130903420;
        public static int cropShowProgressBar = 2130903421;
        public static int cropSnapRadius = 2130903422;
        public static int cropTouchRadius = 2130903423;

        private attr() {}
    }

    public static final class drawable {
        public static int crop_image_menu_flip = 2131165333;
        public static int crop_image_menu_rotate_left = 2131165334;
        public static int crop_image_menu_rotate_right = 2131165335;

        private drawable() {}
    }

    public static final class id {
        public static int CropOverlayView = 2131230724;
        public static int CropProgressBar = 2131230725;
        public static int ImageView_image = 2131230727;
        public static int center = 2131230833;
        public static int centerCrop = 2131230834;
        public static int centerInside = 2131230835;
        public static int cropImageView = 2131230863;
        public static int crop_image_menu_crop = 2131230864;
        public static int crop_image_menu_flip = 2131230865;
        public static int crop_image_menu_flip_horizontally = 2131230866;
        public static int crop_image_menu_flip_vertically = 2131230867;
        public static int crop_image_menu_rotate_left = 2131230868;
        public static int crop_image_menu_rotate_right = 2131230869;
        public static int fitCenter = 2131230926;
        public static int off = 2131231060;
        public static int on = 2131231061;
        public static int onTouch = 2131231063;
        public static int oval = 2131231080;
        public static int rectangle = 2131231101;

        private id() {}
    }

    public static final class layout {
        public static int crop_image_activity = 2131427359;
        public static int crop_image_view = 2131427360;

        private layout() {}
    }

    public static final class menu {
        public static int crop_image_menu = 2131558400;

        private menu() {}
    }

    public static final class string {
        public static int crop_image_activity_no_permissions = 2131820612;
        public static int crop_image_activity_title = 2131820613;
        public static int crop_image_menu_crop = 2131820614;
        public static int crop_image_menu_flip = 2131820615;
        public static int crop_image_menu_flip_horizontally = 2131820616;
        public static int crop_image_menu_flip_vertically = 2131820617;
        public static int crop_image_menu_rotate_left = 2131820618;
        public static int crop_image_menu_rotate_right = 2131820619;
        public static int pick_image_intent_chooser_title = 2131820743;

        private string() {}
    }

    public static final class styleable {
        public static int CropImageView_cropAspectRatioX = 0;
        public static int CropImageView_cropAspectRatioY = 1;
        public static int CropImageView_cropAutoZoomEnabled = 2;
        public static int CropImageView_cropBackgroundColor = 3;
        public static int CropImageView_cropBorderCornerColor = 4;
        public static int CropImageView_cropBorderCornerLength = 5;
        public static int CropImageView_cropBorderCornerOffset = 6;
        public static int CropImageView_cropBorderCornerThickness = 7;
        public static int CropImageView_cropBorderLineColor = 8;
        public static int CropImageView_cropBorderLineThickness = 9;
        public static int CropImageView_cropFixAspectRatio = 10;
        public static int CropImageView_cropFlipHorizontally = 11;
        public static int CropImageView_cropFlipVertically = 12;
        public static int CropImageView_cropGuidelines = 13;
        public static int CropImageView_cropGuidelinesColor = 14;
        public static int CropImageView_cropGuidelinesThickness = 15;
        public static int CropImageView_cropInitialCropWindowPaddingRatio = 16;
        public static int CropImageView_cropMaxCropResultHeightPX = 17;
        public static int CropImageView_cropMaxCropResultWidthPX = 18;
        public static int CropImageView_cropMaxZoom = 19;
        public static int CropImageView_cropMinCropResultHeightPX = 20;
        public static int CropImageView_cropMinCropResultWidthPX = 21;
        public static int CropImageView_cropMinCropWindowHeight = 22;
        public static int CropImageView_cropMinCropWindowWidth = 23;
        public static int CropImageView_cropMultiTouchEnabled = 24;
        public static int CropImageView_cropSaveBitmapToInstanceState = 25;
        public static int CropImageView_cropScaleType = 26;
        public static int CropImageView_cropShape = 27;
        public static int CropImageView_cropShowCropOverlay = 28;
        public static int CropImageView_cropShowProgressBar = 29;
        public static int CropImageView_cropSnapRadius = 30;
        public static int CropImageView_cropTouchRadius = 31;
        public static int[] CropImageView = {
                R.attr.cropAspectRatioX, R.attr.cropAspectRatioY, R.attr.cropAutoZoomEnabled,
                R.attr.cropBackgroundColor, R.attr.cropBorderCornerColor, R.attr.cropBorderCornerLength,
                R.attr.cropBorderCornerOffset, R.attr.cropBorderCornerThickness, R.attr.cropBorderLineColor,
                R.attr.cropBorderLineThickness, R.attr.cropFixAspectRatio, R.attr.cropFlipHorizontally,
                R.attr.cropFlipVertically, R.attr.cropGuidelines, R.attr.cropGuidelinesColor,
                R.attr.cropGuidelinesThickness, R.attr.cropInitialCropWindowPaddingRatio,
                R.attr.cropMaxCropResultHeightPX, R.attr.cropMaxCropResultWidthPX, R.attr.cropMaxZoom,
                R.attr.cropMinCropResultHeightPX, R.attr.cropMinCropResultWidthPX,
                R.attr.cropMinCropWindowHeight, R.attr.cropMinCropWindowWidth, R.attr.cropMultiTouchEnabled,
                R.attr.cropSaveBitmapToInstanceState, R.attr.cropScaleType, R.attr.cropShape,
                R.attr.cropShowCropOverlay, R.attr.cropShowProgressBar, R.attr.cropSnapRadius,
                R.attr.cropTouchRadius
        };

        private styleable() {}
    }
}
