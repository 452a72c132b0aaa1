package com.dornevo.opPlatform.service.tools

import androidx.core.content.FileProvider

// 自定义FileProvider
class MFileProvider : FileProvider() {


}
