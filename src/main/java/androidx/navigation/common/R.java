package androidx.navigation.common;

public final class R {
    private R() {
    }

    public static final class attr {
        public static int action = 0x7f04000e;
        public static int argType = 0x7f04004f;
        public static int destination = 0x7f0401d2;
        public static int enterAnim = 0x7f040210;
        public static int exitAnim = 0x7f040224;
        public static int launchSingleTop = 0x7f0402e4;
        public static int mimeType = 0x7f04038a;
        public static int nullable = 0x7f0403c7;
        public static int popEnterAnim = 0x7f0403f5;
        public static int popExitAnim = 0x7f0403f6;
        public static int popUpTo = 0x7f0403f7;
        public static int popUpToInclusive = 0x7f0403f8;
        public static int popUpToSaveState = 0x7f0403f9;
        public static int restoreState = 0x7f040415;
        public static int route = 0x7f04041b;
        public static int startDestination = 0x7f04049b;
        public static int uri = 0x7f040575;

        private attr() {
        }
    }

    public static final class styleable {
        public static int NavAction_android_id = 0;
        public static int NavAction_destination = 1;
        public static int NavAction_enterAnim = 2;
        public static int NavAction_exitAnim = 3;
        public static int NavAction_launchSingleTop = 4;
        public static int NavAction_popEnterAnim = 5;
        public static int NavAction_popExitAnim = 6;
        public static int NavAction_popUpTo = 7;
        public static int NavAction_popUpToInclusive = 8;
        public static int NavAction_popUpToSaveState = 9;
        public static int NavAction_restoreState = 10;
        public static int NavArgument_android_defaultValue = 1;
        public static int NavArgument_android_name = 0;
        public static int NavArgument_argType = 2;
        public static int NavArgument_nullable = 3;
        public static int NavDeepLink_action = 1;
        public static int NavDeepLink_android_autoVerify = 0;
        public static int NavDeepLink_mimeType = 2;
        public static int NavDeepLink_uri = 3;
        public static int NavGraphNavigator_startDestination = 0;
        public static int Navigator_android_id = 1;
        public static int Navigator_android_label = 0;
        public static int Navigator_route = 2;
        public static int[] NavAction = {16842960, 0x7f0401d2, 0x7f040210, 0x7f040224, 0x7f0402e4, 0x7f0403f5, 0x7f0403f6, 0x7f0403f7, 0x7f0403f8, 0x7f0403f9, 0x7f040415};
        public static int[] NavArgument = {16842755, 16843245, 0x7f04004f, 0x7f0403c7};
        public static int[] NavDeepLink = {16844014, 0x7f04000e, 0x7f04038a, 0x7f040575};
        public static int[] NavGraphNavigator = {0x7f04049b};
        public static int[] Navigator = {16842753, 16842960, 0x7f04041b};

        private styleable() {
        }
    }
}
