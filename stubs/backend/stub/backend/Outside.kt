// Part of the backend stand-in (see Backend.kt): pictures at outside addresses (the student ID card's logo),
// which this machine can't reach. The start command and the tests point the app's image loader here
// (serveOutsideImages): https://host/path is asked for as /outside/host/path, and answered with a plain
// placeholder picture, a solid colour that the address picks.
package stub.backend

import com.sun.net.httpserver.HttpExchange
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import javax.imageio.ImageIO

fun Backend.outsideImage(exchange: HttpExchange) {
    val address = exchange.requestURI.rawPath.removePrefix("/outside/")
    val image = BufferedImage(600, 300, BufferedImage.TYPE_INT_RGB)
    image.setRGB(0, 0, image.width, image.height, IntArray(image.width * image.height) { address.hashCode() and 0x7f7f7f }, 0, image.width)
    val bytes = ByteArrayOutputStream().also { ImageIO.write(image, "png", it) }.toByteArray()
    record("GET /outside/$address -> 200")
    exchange.responseHeaders.add("Content-Type", "image/png")
    exchange.sendResponseHeaders(200, bytes.size.toLong())
    exchange.responseBody.write(bytes)
}
