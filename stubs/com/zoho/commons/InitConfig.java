// Stand-in for Zoho SalesIQ's com.zoho.commons.InitConfig (chat service, not served): plain; the app passes the default configuration.
package com.zoho.commons;

public class InitConfig {
}
