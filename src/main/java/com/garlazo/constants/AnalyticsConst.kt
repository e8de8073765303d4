/*
 * Empty nested holder classes group analytics constants by screen.
 */
package com.garlazo.constants

class AnalyticsConst {
    class HomePage

    class ProductCatalog
}
