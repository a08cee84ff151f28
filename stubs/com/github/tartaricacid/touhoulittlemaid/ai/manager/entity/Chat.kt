// Touhou Little Maid stand-in.
package com.github.tartaricacid.touhoulittlemaid.ai.manager.entity

class ChatClientInfo(name: String, language: String, extra: List<String>)
