/*
 * Stand-in for libboxpro, the native half of the bx classes, which cannot be had. Plain JNI that
 * does what the Java files, their names and their comments state. It decodes no hidden string:
 * NativeStrings' string helpers throw here.
 */
#include <jni.h>
#include <stdarg.h>
#include <stdlib.h>
#include <string.h>

#define J(f, ...) (*env)->f(env, __VA_ARGS__)
#define CLASS(obj) J(GetObjectClass, obj)

static jobject callo(JNIEnv *env, jobject obj, const char *name, const char *sig, ...) {
    va_list args;
    va_start(args, sig);
    jobject result = J(CallObjectMethodV, obj, J(GetMethodID, CLASS(obj), name, sig), args);
    va_end(args);
    return result;
}

static void callv(JNIEnv *env, jobject obj, const char *name, const char *sig, ...) {
    va_list args;
    va_start(args, sig);
    J(CallVoidMethodV, obj, J(GetMethodID, CLASS(obj), name, sig), args);
    va_end(args);
}

static jobject newobject(JNIEnv *env, const char *name, const char *sig, ...) {
    va_list args;
    va_start(args, sig);
    jclass cls = J(FindClass, name);
    jobject result = J(NewObjectV, cls, J(GetMethodID, cls, "<init>", sig), args);
    va_end(args);
    return result;
}

static jobject field(JNIEnv *env, jobject obj, const char *name, const char *sig) {
    return J(GetObjectField, obj, J(GetFieldID, CLASS(obj), name, sig));
}

static void setfield(JNIEnv *env, jobject obj, const char *name, const char *sig, jobject value) {
    J(SetObjectField, obj, J(GetFieldID, CLASS(obj), name, sig), value);
}

static jobject staticfield(JNIEnv *env, jclass cls, const char *name, const char *sig) {
    return J(GetStaticObjectField, cls, J(GetStaticFieldID, cls, name, sig));
}

/* An id of the app's R: rid(env, "R$id", "webView"). */
static jint rid(JNIEnv *env, const char *type, const char *name) {
    char cls[64] = "com/bx/splayerpro/";
    jclass r = J(FindClass, strcat(cls, type));
    return J(GetStaticIntField, r, J(GetStaticFieldID, r, name, "I"));
}

JNIEXPORT void JNICALL Java_box_ibo_classesInit0(JNIEnv *env, jclass cls, jint index) {
}

/* BxAds, BxBG, BxSpt: BxInit installs the class's own Client, which lets every request load. */
#define WEBVIEW(C) \
JNIEXPORT void JNICALL Java_bx_##C##_BxInit(JNIEnv *env, jobject self, jobject context) { \
    callv(env, self, "setWebViewClient", "(Landroid/webkit/WebViewClient;)V", \
          newobject(env, "bx/" #C "$Client", "(Lbx/" #C ";Landroid/content/Context;)V", self, context)); \
} \
JNIEXPORT jobject JNICALL Java_bx_##C##_00024Client__1access_000240(JNIEnv *env, jclass cls, jobject client) { \
    return field(env, client, "this$0", "Lbx/" #C ";"); \
} \
JNIEXPORT jobject JNICALL Java_bx_##C##_00024Client_shouldInterceptRequest__Landroid_webkit_WebView_2Ljava_lang_String_2( \
        JNIEnv *env, jobject self, jobject view, jstring url) { \
    return NULL; \
} \
JNIEXPORT jobject JNICALL Java_bx_##C##_00024Client_shouldInterceptRequest__Landroid_webkit_WebView_2Landroid_webkit_WebResourceRequest_2( \
        JNIEnv *env, jobject self, jobject view, jobject request) { \
    return NULL; \
} \
JNIEXPORT void JNICALL Java_bx_##C##_00024Client_onReceivedError(JNIEnv *env, jobject self, jobject view, jint code, jstring text, jstring url) { \
}

WEBVIEW(BxAds)
WEBVIEW(BxBG)
WEBVIEW(BxSpt)

/* BxColorView, BxBgColorView, BxAnimView: each is tinted by one colour key of the app's preferences. */
static void init_view(JNIEnv *env, jobject self, jobject context) {
    jclass manager = J(FindClass, "android/preference/PreferenceManager");
    jobject preferences = J(CallStaticObjectMethod, manager, J(GetStaticMethodID, manager, "getDefaultSharedPreferences",
            "(Landroid/content/Context;)Landroid/content/SharedPreferences;"), context);
    setfield(env, self, "sharedPreferences", "Landroid/content/SharedPreferences;", preferences);
    callv(env, preferences, "registerOnSharedPreferenceChangeListener",
          "(Landroid/content/SharedPreferences$OnSharedPreferenceChangeListener;)V", self);
}

static void preference_changed(JNIEnv *env, jobject self, jobject preferences, jstring key, const char *colour_key) {
    const char *name = key == NULL ? NULL : J(GetStringUTFChars, key, NULL);
    jobject colour = NULL;
    if (name != NULL && strcmp(name, colour_key) == 0) {
        colour = callo(env, preferences, "getString", "(Ljava/lang/String;Ljava/lang/String;)Ljava/lang/String;", key, NULL);
    }
    if (name != NULL) {
        J(ReleaseStringUTFChars, key, name);
    }
    if (colour != NULL) {
        callv(env, self, "settint", "(Ljava/lang/String;)V", colour);
    }
}

static void settint(JNIEnv *env, jobject self, jstring colour) {
    jclass color = J(FindClass, "android/graphics/Color");
    jint value = J(CallStaticIntMethod, color, J(GetStaticMethodID, color, "parseColor", "(Ljava/lang/String;)I"), colour);
    if (!(*env)->ExceptionCheck(env)) {
        callv(env, self, "setImageTintColor", "(I)V", value);
    }
}

static void set_tint(JNIEnv *env, jobject self, jint colour) {
    jclass list = J(FindClass, "android/content/res/ColorStateList");
    callv(env, self, "setImageTintList", "(Landroid/content/res/ColorStateList;)V",
          J(CallStaticObjectMethod, list, J(GetStaticMethodID, list, "valueOf", "(I)Landroid/content/res/ColorStateList;"), colour));
}

#define IMAGEVIEW(C, KEY) \
JNIEXPORT void JNICALL Java_bx_##C##_init(JNIEnv *env, jobject self, jobject context) { \
    init_view(env, self, context); \
} \
JNIEXPORT void JNICALL Java_bx_##C##_onSharedPreferenceChanged(JNIEnv *env, jobject self, jobject preferences, jstring key) { \
    preference_changed(env, self, preferences, key, KEY); \
} \
JNIEXPORT void JNICALL Java_bx_##C##_settint(JNIEnv *env, jobject self, jstring colour) { \
    settint(env, self, colour); \
} \
JNIEXPORT void JNICALL Java_bx_##C##_setImageTintColor(JNIEnv *env, jobject self, jint colour) { \
    set_tint(env, self, colour); \
}

IMAGEVIEW(BxColorView, "color")
IMAGEVIEW(BxBgColorView, "bg_color")
IMAGEVIEW(BxAnimView, "anim_color")

JNIEXPORT void JNICALL Java_bx_BxAnimView_setImageResourceWithAnimation(JNIEnv *env, jobject self, jint id) {
    callv(env, self, "setImageResource", "(I)V", id);
}

/* BxActivity: its page full screen, with the loader shown until the page finishes. */
JNIEXPORT void JNICALL Java_bx_BxActivity_FullScreenCall(JNIEnv *env, jclass cls, jobject activity) {
    jobject window = callo(env, activity, "getWindow", "()Landroid/view/Window;");
    /* SYSTEM_UI_FLAG_IMMERSIVE_STICKY | SYSTEM_UI_FLAG_FULLSCREEN | SYSTEM_UI_FLAG_HIDE_NAVIGATION */
    callv(env, callo(env, window, "getDecorView", "()Landroid/view/View;"), "setSystemUiVisibility", "(I)V", 0x1006);
}

JNIEXPORT void JNICALL Java_bx_BxActivity_onCreate(JNIEnv *env, jobject self, jobject state) {
    jclass activity = J(FindClass, "android/app/Activity");
    J(CallNonvirtualVoidMethod, self, activity, J(GetMethodID, activity, "onCreate", "(Landroid/os/Bundle;)V"), state);
    callv(env, self, "setContentView", "(I)V", rid(env, "R$layout", "activity_bx"));
    Java_bx_BxActivity_FullScreenCall(env, activity, self);
    const char *find = "(I)Landroid/view/View;";
    jobject web = callo(env, self, "findViewById", find, rid(env, "R$id", "webView"));
    setfield(env, self, "webView", "Landroid/webkit/WebView;", web);
    setfield(env, self, "image_loader", "Lpl/droidsonroids/gif/GifImageView;", callo(env, self, "findViewById", find, rid(env, "R$id", "image_loader")));
    callv(env, web, "setWebViewClient", "(Landroid/webkit/WebViewClient;)V", newobject(env, "bx/BxActivity$BoxBRWC", "(Lbx/BxActivity;)V", self));
    jobject url = callo(env, callo(env, self, "getIntent", "()Landroid/content/Intent;"), "getDataString", "()Ljava/lang/String;");
    if (url != NULL) {
        callv(env, web, "loadUrl", "(Ljava/lang/String;)V", url);
    }
}

JNIEXPORT jobject JNICALL Java_bx_BxActivity_00024BoxBRWC__1access_000240(JNIEnv *env, jclass cls, jobject client) {
    return field(env, client, "this$0", "Lbx/BxActivity;");
}

static void failed_loading(JNIEnv *env, jobject self) {
    setfield(env, self, "failedLoading", "Ljava/lang/Boolean;", staticfield(env, J(FindClass, "java/lang/Boolean"), "TRUE", "Ljava/lang/Boolean;"));
}

JNIEXPORT void JNICALL Java_bx_BxActivity_00024BoxBRWC_onReceivedError__Landroid_webkit_WebView_2ILjava_lang_String_2Ljava_lang_String_2(
        JNIEnv *env, jobject self, jobject view, jint code, jstring text, jstring url) {
    failed_loading(env, self);
}

JNIEXPORT void JNICALL Java_bx_BxActivity_00024BoxBRWC_onReceivedError__Landroid_webkit_WebView_2Landroid_webkit_WebResourceRequest_2Landroid_webkit_WebResourceError_2(
        JNIEnv *env, jobject self, jobject view, jobject request, jobject error) {
    failed_loading(env, self);
}

JNIEXPORT void JNICALL Java_bx_BxActivity_00024BoxBRWC_onPageFinished(JNIEnv *env, jobject self, jobject view, jstring url) {
    jobject activity = Java_bx_BxActivity_00024BoxBRWC__1access_000240(env, NULL, self);
    callv(env, field(env, activity, "image_loader", "Lpl/droidsonroids/gif/GifImageView;"), "setVisibility", "(I)V", 8 /* View.GONE */);
}

/* Bxtheme: getTheme holds the position of the theme's layout in getAuto; none set is position 0. */
JNIEXPORT jint JNICALL Java_bx_Bxtheme_getBoxBR_1Themes(JNIEnv *env, jclass cls) {
    jstring theme = staticfield(env, cls, "getTheme", "Ljava/lang/String;");
    jint index = 0, layout = 0;
    if (theme != NULL) {
        const char *text = J(GetStringUTFChars, theme, NULL);
        index = atoi(text);
        J(ReleaseStringUTFChars, theme, text);
    }
    J(GetIntArrayRegion, staticfield(env, cls, "getAuto", "[I"), index, 1, &layout);
    return layout;
}

/* SettingCallbacks: each callback hands the settings activity a result, a's value or c's index. */
static void set_result(JNIEnv *env, jobject self, jint value) {
    callv(env, field(env, self, "activity", "Lcom/ibopro/player/activities/SettingActivity;"), "setResult", "(I)V", value);
}

JNIEXPORT void JNICALL Java_bx_SettingCallbacks_a(JNIEnv *env, jobject self, jint value) {
    set_result(env, self, value);
}

JNIEXPORT void JNICALL Java_bx_SettingCallbacks_c(JNIEnv *env, jobject self, jobject instance, jobject item, jobject mode) {
    set_result(env, self, J(GetIntField, self, J(GetFieldID, CLASS(self), "index", "I")));
}

/* NativeStrings: g and i build JSON objects; the string helpers hide strings and throw here. */
JNIEXPORT jobject JNICALL Java_bx_NativeStrings_g(JNIEnv *env, jclass cls, jstring json) {
    return newobject(env, "org/json/JSONObject", "(Ljava/lang/String;)V", json);
}

JNIEXPORT jobject JNICALL Java_bx_NativeStrings_i(JNIEnv *env, jclass cls, jstring key, jstring value) {
    return callo(env, newobject(env, "org/json/JSONObject", "()V"), "put", "(Ljava/lang/String;Ljava/lang/Object;)Lorg/json/JSONObject;", key, value);
}

static jstring hidden(JNIEnv *env) {
    J(ThrowNew, J(FindClass, "java/lang/UnsupportedOperationException"), "boxpro stand-in: hidden strings are not decoded");
    return NULL;
}

#define HIDDEN(NAME, ...) \
JNIEXPORT jstring JNICALL Java_bx_NativeStrings_##NAME(JNIEnv *env, jclass cls, __VA_ARGS__) { \
    return hidden(env); \
}

HIDDEN(a, jstring name)
HIDDEN(b, jstring name)
HIDDEN(c, jstring name)
HIDDEN(d, jstring name)
HIDDEN(e, jint length)
HIDDEN(f, jint str)
HIDDEN(h, jstring key, jstring value, jstring str, jstring str2)
