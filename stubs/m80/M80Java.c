/*
 * Stand-in for the native library of the M80 hardware lock (libM80Java), which drives a device
 * these machines lack. No lock is attached, so every password is refused with -1.
 */
#include <jni.h>

JNIEXPORT jint JNICALL Java_nc_bs_pub_install_M80Java_M80Right(JNIEnv *env, jobject self, jstring localip)
{
	if (localip == NULL)
		(*env)->ThrowNew(env, (*env)->FindClass(env, "java/lang/NullPointerException"), "localip");
	return -1;
}
