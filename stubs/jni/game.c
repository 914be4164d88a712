/*
 * Stand-in for libgame.so, the game's native library (engine and game code), which is not rebuilt
 * here. Each native method of the Java side prints one line naming the call and its arguments,
 * through Java's System.out so that the test runner's own channel stays clean.
 */
#include <jni.h>
#include <stdio.h>

static void say(JNIEnv *env, const char *line)
{
	jclass system = (*env)->FindClass(env, "java/lang/System");
	jfieldID outField = (*env)->GetStaticFieldID(env, system, "out", "Ljava/io/PrintStream;");
	jobject out = (*env)->GetStaticObjectField(env, system, outField);
	jmethodID println = (*env)->GetMethodID(env, (*env)->GetObjectClass(env, out), "println", "(Ljava/lang/String;)V");
	(*env)->CallVoidMethod(env, out, println, (*env)->NewStringUTF(env, line));
}

/* Says before, then the text (or null), then a closing parenthesis. */
static void sayWithText(JNIEnv *env, const char *before, jstring text)
{
	char line[512];
	const char *chars = text ? (*env)->GetStringUTFChars(env, text, NULL) : NULL;
	snprintf(line, sizeof line, "%s%s)", before, chars ? chars : "null");
	if (chars)
		(*env)->ReleaseStringUTFChars(env, text, chars);
	say(env, line);
}

static void sayWithNumber(JNIEnv *env, const char *format, jint number)
{
	char line[128];
	snprintf(line, sizeof line, format, number);
	say(env, line);
}

JNIEXPORT void JNICALL Java_com_dalrebex_TTFruit_IAPListener_sendPurchaseOK(JNIEnv *env, jobject self, jint productId, jstring transId)
{
	char before[64];
	snprintf(before, sizeof before, "native sendPurchaseOK(%d, ", productId);
	sayWithText(env, before, transId);
}

JNIEXPORT void JNICALL Java_com_dalrebex_TTFruit_IAPListener_sendPurchaseError(JNIEnv *env, jobject self, jint productId)
{
	sayWithNumber(env, "native sendPurchaseError(%d)", productId);
}

JNIEXPORT void JNICALL Java_com_dalrebex_TTFruit_IAPListener_RestorePurchase(JNIEnv *env, jobject self, jstring transId)
{
	sayWithText(env, "native RestorePurchase(", transId);
}

JNIEXPORT void JNICALL Java_com_dalrebex_TTFruit_PointWall_sendEarnedPoint(JNIEnv *env, jobject self, jint point)
{
	sayWithNumber(env, "native sendEarnedPoint(%d)", point);
}

JNIEXPORT void JNICALL Java_com_dalrebex_TTFruit_ShareListener_shareSuccess(JNIEnv *env, jobject self)
{
	say(env, "native shareSuccess()");
}

JNIEXPORT void JNICALL Java_com_dalrebex_TTFruit_ShareListener_shareFailed(JNIEnv *env, jobject self)
{
	say(env, "native shareFailed()");
}
