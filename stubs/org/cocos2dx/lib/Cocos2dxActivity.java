// Stand-in for the Cocos2d-x engine's activity; the engine is not part of this build.
package org.cocos2dx.lib;

import android.app.Activity;

public abstract class Cocos2dxActivity extends Activity {
}
