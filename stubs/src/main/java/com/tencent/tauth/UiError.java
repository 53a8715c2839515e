// Stand-in for the QQ SDK's UiError (a sign-in/share service, not served): the stand-in never
// fails this way, so it carries nothing.
package com.tencent.tauth;

public class UiError {
}
