package com.renvelia.base
