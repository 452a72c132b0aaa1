// Stand-in for the app's backend: file upload, delete and download, the avatar, the APK, the web pages and menu images.
package backend

import java.awt.Color
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import javax.imageio.ImageIO

object FileApi : Api {

    override fun routes(r: Routes) {
        // Both upload paths answer the same top-level {id, url, ...}: uploadSave is read as
        // BaseEntity<String> ("id,,,url"), upload as UploadResourceRes.
        r.post("api-file/file/uploadSave", ::upload)
        r.post("api-file/file/upload", ::upload)
        r.delete("api-file/file/deleteById/{id}") { req ->
            req.requireUser()
            Backend.store.files.remove(req.param("id")) ?: return@delete fail(500, "文件不存在")
            ok(msg = "删除成功")
        }
        r.delete("api-file/file/deleteByName/{fileName}") { req ->
            req.requireUser()
            val file = Backend.store.fileByName(req.param("fileName") ?: "") ?: return@delete fail(500, "文件不存在")
            Backend.store.files.remove(file.id)
            ok(msg = "删除成功")
        }
        r.post("api-user/user/avatar", ::avatar)

        r.get("files/{name}") { req ->
            val file = Backend.store.fileByName(req.param("name") ?: "") ?: return@get Reply("text/plain", "not found".toByteArray(), 404)
            Reply(file.contentType, file.bytes)
        }
        r.get("files/apk/{name}") { req ->
            val v = Backend.store.version
            if (req.param("name") != "opPlatform-${v.versionName}.apk") return@get Reply("text/plain", "not found".toByteArray(), 404)
            Reply("application/vnd.android.package-archive", apk(v.versionName))
        }
        r.get("pages/{name}") { req ->
            val text = Seeds.text("pages/${req.param("name")}") ?: return@get Reply("text/plain", "not found".toByteArray(), 404)
            Reply("text/html;charset=UTF-8", text.toByteArray())
        }
        r.get("static/icon/{name}") { req -> Reply("image/png", image(req.param("name") ?: "", 96, 96)) }
        r.get("static/banner/{name}") { req -> Reply("image/png", image(req.param("name") ?: "", 750, 300)) }
    }

    private fun upload(req: Request): Any {
        req.requireUser()
        val part = req.files["file"] ?: return fail(500, "请选择文件")
        val file = Backend.store.addFile(part.fileName, req.param("bussFileCode") ?: "service", part.contentType, part.bytes)
        return linkedMapOf(
            "code" to 200, "msg" to "上传成功", "id" to file.id, "bussFileCode" to file.bussFileCode,
            "realName" to file.realName, "name" to file.name, "url" to url(file, req),
            "source" to "local", "createTime" to file.createTime, "size" to file.bytes.size,
        )
    }

    private fun avatar(req: Request): Any {
        val me = req.requireUser()
        val u = Backend.store.user(req.int("personId") ?: me.id) ?: return fail(500, "用户不存在")
        val part = req.files["file"] ?: return fail(500, "请选择图片")
        val file = Backend.store.addFile(part.fileName, "avatar", part.contentType, part.bytes)
        u.avatar = url(file, req)
        return ok(AccountApi.person(u), "头像修改成功")
    }

    fun url(file: StoredFile, req: Request) = "${req.baseUrl}files/${file.name}"

    /** A stand-in package: a zip holding the version name. */
    private fun apk(versionName: String): ByteArray {
        // The zip holds only assets/version.txt with the version name. An Android package also
        // needs a manifest and compiled code, so a device cannot install what this route serves.
        val out = ByteArrayOutputStream()
        ZipOutputStream(out).use {
            it.putNextEntry(ZipEntry("assets/version.txt"))
            it.write(versionName.toByteArray())
            it.closeEntry()
        }
        return out.toByteArray()
    }

    /** A plain image in a colour taken from the name. */
    private fun image(name: String, width: Int, height: Int): ByteArray {
        val img = BufferedImage(width, height, BufferedImage.TYPE_INT_RGB)
        val g = img.createGraphics()
        g.color = Color.getHSBColor((name.hashCode() and 0xff) / 255f, 0.55f, 0.9f)
        g.fillRect(0, 0, width, height)
        g.dispose()
        return ByteArrayOutputStream().also { ImageIO.write(img, "png", it) }.toByteArray()
    }
}
