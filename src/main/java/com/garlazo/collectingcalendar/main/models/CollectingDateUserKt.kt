package com.garlazo.collectingcalendar.main.models
