/*
 * Stand-in for the game's native library, libcocos2dcpp.so: the engine's and the game's native
 * code are not in this project. Both JNI functions log what they get through android.util.Log.i
 * under the tag "cocos2dcpp" (stdout would corrupt the test runner's channel).
 */
#include <jni.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>

static void logInfo(JNIEnv *env, const char *msg) {
    jclass log = (*env)->FindClass(env, "android/util/Log");
    jmethodID i = (*env)->GetStaticMethodID(env, log, "i", "(Ljava/lang/String;Ljava/lang/String;)I");
    (*env)->CallStaticIntMethod(env, log, i, (*env)->NewStringUTF(env, "cocos2dcpp"), (*env)->NewStringUTF(env, msg));
}

JNIEXPORT void JNICALL Java_org_cocos2dx_lib_Cocos2dxActivity_nativeSetEnvJson(JNIEnv *env, jclass cls, jstring json) {
    const char *s = (*env)->GetStringUTFChars(env, json, NULL);
    logInfo(env, s);
    (*env)->ReleaseStringUTFChars(env, json, s);
}

JNIEXPORT void JNICALL Java_kr_co_sysavan_anicommon_HostClientProxy_nativeSendMessageToClient(JNIEnv *env, jclass cls, jstring action, jstring extra) {
    const char *a = (*env)->GetStringUTFChars(env, action, NULL);
    const char *e = (*env)->GetStringUTFChars(env, extra, NULL);
    size_t size = strlen(a) + strlen(e) + 2;
    char *msg = malloc(size);
    snprintf(msg, size, "%s %s", a, e);
    logInfo(env, msg);
    free(msg);
    (*env)->ReleaseStringUTFChars(env, action, a);
    (*env)->ReleaseStringUTFChars(env, extra, e);
}
