/*
 * Stand-in for the game's native side (libgame.so and libPatchDroid.so, built from this one file).
 * The real C++ game is not rebuilt here. This stand-in receives ExJniHelper's native callbacks and
 * records each one, with its argument ("" when it has none), in the system property
 * "native.<callback>", where tests and the start example read it.
 */
#include <jni.h>
#include <stdio.h>

static void record(JNIEnv *env, const char *name, const char *value) {
    char key[64];
    snprintf(key, sizeof key, "native.%s", name);
    jclass system = (*env)->FindClass(env, "java/lang/System");
    jmethodID setProperty = (*env)->GetStaticMethodID(env, system, "setProperty",
            "(Ljava/lang/String;Ljava/lang/String;)Ljava/lang/String;");
    (*env)->CallStaticObjectMethod(env, system, setProperty,
            (*env)->NewStringUTF(env, key), (*env)->NewStringUTF(env, value));
}

static void recordInt(JNIEnv *env, const char *name, jint value) {
    char text[16];
    snprintf(text, sizeof text, "%d", (int) value);
    record(env, name, text);
}

JNIEXPORT void JNICALL Java_org_cocos2dx_gex_ExJniHelper_onSdkInitCB(JNIEnv *env, jclass cls) {
    record(env, "onSdkInitCB", "");
}

JNIEXPORT void JNICALL Java_org_cocos2dx_gex_ExJniHelper_onSdkLoginCB(JNIEnv *env, jclass cls, jint state) {
    recordInt(env, "onSdkLoginCB", state);
}

JNIEXPORT void JNICALL Java_org_cocos2dx_gex_ExJniHelper_onSdkPayCB(JNIEnv *env, jclass cls, jint state) {
    recordInt(env, "onSdkPayCB", state);
}

JNIEXPORT void JNICALL Java_org_cocos2dx_gex_ExJniHelper_onDownLoadCB(JNIEnv *env, jclass cls, jint num) {
    recordInt(env, "onDownLoadCB", num);
}

JNIEXPORT void JNICALL Java_org_cocos2dx_gex_ExJniHelper_onUpdateCancelCB(JNIEnv *env, jclass cls) {
    record(env, "onUpdateCancelCB", "");
}

JNIEXPORT void JNICALL Java_org_cocos2dx_gex_ExJniHelper_onShakeCB(JNIEnv *env, jclass cls) {
    record(env, "onShakeCB", "");
}
