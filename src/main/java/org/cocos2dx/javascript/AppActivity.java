/*
 * The game's main screen; all of its behaviour is inherited from AbstractActivity.
 */
package org.cocos2dx.javascript;

import com.dalnezo.framework.ads.activity.AbstractActivity;

public class AppActivity extends AbstractActivity {
}
