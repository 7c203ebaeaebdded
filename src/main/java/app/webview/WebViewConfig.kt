/*
 * Copies the environment name, API key and headers from ProductFlavorConfig once, at construction.
 */
package app.webview

import app.di.ProductFlavorConfig

class WebViewConfig(productFlavorConfig: ProductFlavorConfig) {

    val environmentName: String = productFlavorConfig.environmentName

    val apiKey: String = productFlavorConfig.apiKey

    val headers: Map<String, String> = productFlavorConfig.headers

}
