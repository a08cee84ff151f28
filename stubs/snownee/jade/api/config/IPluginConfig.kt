// Stand-in for Jade.
package snownee.jade.api.config

interface IPluginConfig
