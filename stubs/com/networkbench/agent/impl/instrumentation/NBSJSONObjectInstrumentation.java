/*
 * Stand-in for the Tingyun (networkbench) monitoring agent, which no registry serves: a monitoring
 * service is not rebuilt. Every call passes straight through and records nothing.
 */
package com.networkbench.agent.impl.instrumentation;

import org.json.JSONObject;

public class NBSJSONObjectInstrumentation {
    public static String toString(JSONObject object) {
        return object.toString();
    }
}
