// Stand-in for the device-fingerprint SDK's com.renvelia.base.Key (no registry serves the SDK): the name under which
// an IModule hands its data on.
package com.renvelia.base

data class Key(val name: String)
