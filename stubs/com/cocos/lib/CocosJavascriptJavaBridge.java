/* Stand-in for the Cocos engine's script bridge: no script engine runs here, so it prints the script it is handed. */
package com.cocos.lib;

public class CocosJavascriptJavaBridge {
    public static void evalString(String script) {
        System.out.println("evalString: " + script);
    }
}
