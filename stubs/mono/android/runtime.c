/*
 * Stand-in for the native part of the managed runtime (which runs only on Android devices): binds
 * each registered native method, through JNI RegisterNatives, to a libffi closure made from its
 * signature, which hands the receiver and the arguments, boxed and in order, to
 * mono.android.Runtime.call. Every native method here returns void.
 */
#include <jni.h>
#include <ffi.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>

typedef struct {
	ffi_cif cif;
	ffi_type **types;
	char *kinds;	/* one JNI type letter an argument; 'L' for any reference, arrays too */
	int count;
	jclass runtime;
	jmethodID call;
	jstring handler, managedType;
} binding;

static const char primitives[] = "ZBCSIJFD";
static const char *boxes[] = { "java/lang/Boolean", "java/lang/Byte", "java/lang/Character", "java/lang/Short", "java/lang/Integer", "java/lang/Long", "java/lang/Float", "java/lang/Double" };
static ffi_type *ffi_types[] = { &ffi_type_uint8, &ffi_type_sint8, &ffi_type_uint16, &ffi_type_sint16, &ffi_type_sint32, &ffi_type_sint64, &ffi_type_float, &ffi_type_double };

static ffi_type *ffi_type_of (char kind)
{
	const char *at = strchr (primitives, kind);
	return at ? ffi_types [at - primitives] : &ffi_type_pointer;
}

static jobject box (JNIEnv *env, char kind, void *value)
{
	if (kind == 'L')
		return *(jobject *) value;
	int i = strchr (primitives, kind) - primitives;
	jvalue v;
	memcpy (&v, value, ffi_types [i]->size);
	char signature [64];
	snprintf (signature, sizeof signature, "(%c)L%s;", kind, boxes [i]);
	jclass type = (*env)->FindClass (env, boxes [i]);
	jobject boxed = (*env)->CallStaticObjectMethodA (env, type, (*env)->GetStaticMethodID (env, type, "valueOf", signature), &v);
	(*env)->DeleteLocalRef (env, type);
	return boxed;
}

static void dispatch (ffi_cif *cif, void *ret, void **args, void *data)
{
	binding *b = data;
	JNIEnv *env = *(JNIEnv **) args [0];
	jclass object = (*env)->FindClass (env, "java/lang/Object");
	jobjectArray values = (*env)->NewObjectArray (env, b->count, object, NULL);
	for (int i = 0; i < b->count; i++) {
		jobject value = box (env, b->kinds [i], args [i + 2]);
		(*env)->SetObjectArrayElement (env, values, i, value);
		if (b->kinds [i] != 'L')
			(*env)->DeleteLocalRef (env, value);
	}
	(*env)->CallStaticVoidMethod (env, b->runtime, b->call, *(jobject *) args [1], b->managedType, b->handler, values);
	(*env)->DeleteLocalRef (env, values);
	(*env)->DeleteLocalRef (env, object);
}

JNIEXPORT void JNICALL Java_mono_android_Runtime_bind (JNIEnv *env, jclass runtime, jclass type, jstring name, jstring signature, jstring handler, jstring managedType)
{
	const char *sig = (*env)->GetStringUTFChars (env, signature, NULL);
	binding *b = calloc (1, sizeof *b);
	b->kinds = malloc (strlen (sig));
	for (const char *p = strchr (sig, '(') + 1; *p != ')'; p++) {
		char kind = *p == '[' ? 'L' : *p;
		while (*p == '[')
			p++;
		if (*p == 'L')
			p = strchr (p, ';');
		b->kinds [b->count++] = kind;
	}
	/* A JNI function takes the JNIEnv and the receiver before its own arguments. */
	b->types = malloc ((b->count + 2) * sizeof *b->types);
	b->types [0] = b->types [1] = &ffi_type_pointer;
	for (int i = 0; i < b->count; i++)
		b->types [i + 2] = ffi_type_of (b->kinds [i]);
	ffi_prep_cif (&b->cif, FFI_DEFAULT_ABI, b->count + 2, &ffi_type_void, b->types);
	b->runtime = (*env)->NewGlobalRef (env, runtime);
	b->call = (*env)->GetStaticMethodID (env, runtime, "call", "(Ljava/lang/Object;Ljava/lang/String;Ljava/lang/String;[Ljava/lang/Object;)V");
	b->handler = (*env)->NewGlobalRef (env, handler);
	b->managedType = (*env)->NewGlobalRef (env, managedType);
	void *code;
	ffi_closure *closure = ffi_closure_alloc (sizeof (ffi_closure), &code);
	ffi_prep_closure_loc (closure, &b->cif, dispatch, b, code);
	const char *method = (*env)->GetStringUTFChars (env, name, NULL);
	JNINativeMethod native = { (char *) method, (char *) sig, code };
	(*env)->RegisterNatives (env, type, &native, 1);
	(*env)->ReleaseStringUTFChars (env, name, method);
	(*env)->ReleaseStringUTFChars (env, signature, sig);
}
